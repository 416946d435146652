package tech.mibevan.help.work

import java.util.Calendar

/**
 * Input for TimeWorker.firstRun. A null title leaves the notification untitled; dueDate is an
 * absolute time.
 */
class WorkItem(
    var title: String?,
    var message: String,
    var dueDate: Calendar
)

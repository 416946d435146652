/*
 * BaseItem subtype holding two mutable strings, text and desk, set at construction.
 */
package tech.mibevan.help.data

class AlertItem(var text : String, var desk : String) : BaseItem() {

}

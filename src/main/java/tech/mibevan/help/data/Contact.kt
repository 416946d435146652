/*
 * Name is reassignable, while phones is a fixed reference to a mutable list.
 */
package tech.mibevan.help.data

class Contact(var name: String, val phones: ArrayList<String>) {

}

/*
 * Empty BaseItem subtype whose instances carry no data, only their type.
 */
package tech.mibevan.help.data

class JoinCode : BaseItem() {

}

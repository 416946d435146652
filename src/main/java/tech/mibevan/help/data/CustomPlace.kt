/*
 * BaseItem subtype holding a mutable Int id, Int icon and String name.
 */
package tech.mibevan.help.data

class CustomPlace(var id: Int, var icon: Int, var name: String) : BaseItem() {

}

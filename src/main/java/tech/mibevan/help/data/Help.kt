/*
 * Holds title, description and image as Int values set at construction.
 */
package tech.mibevan.help.data

class Help(var title: Int, var description: Int, var image: Int) {

}

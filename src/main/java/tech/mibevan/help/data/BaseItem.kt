/*
 * Empty open base class that makes every subclass Serializable through inheritance.
 */
package tech.mibevan.help.data

import java.io.Serializable

open class BaseItem : Serializable {
}

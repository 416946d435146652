/*
 * Wraps a mutable list of BulkLocation values passed in at construction.
 */
package tech.mibevan.help.data

class BodyLocation(var locations : ArrayList<BulkLocation>) {

}

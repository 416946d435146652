/*
 * Extends LocationMapService and adds nothing; its onCreate only calls the parent's onCreate.
 */
package tech.mibevan.help.service

class LocationForegroundMapService : LocationMapService() {

  override fun onCreate() {

    super.onCreate()
  }
}

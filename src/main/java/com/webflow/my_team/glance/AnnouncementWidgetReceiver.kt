/*
 * Gives the receiver base one AnnouncementWidget, built with the receiver and returned on every
 * glanceAppWidget read.
 */
package com.webflow.my_team.glance

import unnamed.WidgetReceiverBase
import widget.AnnouncementWidget

/** The app widget provider of the announcements widget. */
class AnnouncementWidgetReceiver : WidgetReceiverBase() {
    val widget = AnnouncementWidget()
    override val glanceAppWidget get() = widget
}

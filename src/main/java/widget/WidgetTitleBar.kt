/*
 * Draws the widget header with Glance's TitleBar, tinting the icon with the widget's icon colour
 * and the title with the palette's primary text colour.
 */
package widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.appwidget.components.TitleBar
import androidx.glance.layout.padding
import androidx.glance.unit.ColorProvider
import palette.TextColors

/**
 * The title is resolved through the current Glance context, so it follows the device locale; zero
 * padding removes the space around the bar.
 */
@Composable
internal fun WidgetTitleBar() {
    // Drawn as the title bar on every render, whether or not announcements exist. Icon and title
    // come from fixed resource IDs.
    TitleBar(
        startIcon = ImageProvider(2131165341),
        title = LocalContext.current.getString(2131689505),
        iconColor = ColorProvider(WidgetColors.icon),
        textColor = ColorProvider(TextColors.primary),
        modifier = GlanceModifier.padding(0.dp)
    )
}

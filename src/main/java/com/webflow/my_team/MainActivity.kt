package com.webflow.my_team

import android.app.Activity

/** The app's launcher activity, which the widget opens. The app's own (Flutter) screen is not part of these sources. */
class MainActivity : Activity()

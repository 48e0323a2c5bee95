/*
 * Runs the step guide with items 1, 2, 7 and 3; item 7 follows item 2, so it shows the satellite
 * results.
 */
package app.ui.activity

/**
 * Navigation guide of newcomer process 3 (MapHelper.startNavGuide; the process allows four guide
 * steps): open the map, find the satellites, see the data, plan the route.
 */
class NavGuideType3Activity : NavGuideStepsActivity() {
    override val steps = listOf(1, 2, 7, 3)
}

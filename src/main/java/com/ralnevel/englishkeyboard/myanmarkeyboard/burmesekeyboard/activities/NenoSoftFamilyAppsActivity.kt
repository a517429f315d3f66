/*
 * Family Apps screen: the toolbar base with its title, plain layout.
 */
package com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.activities

class NenoSoftFamilyAppsActivity : NenoSoftToolbarActivity("Family Apps")

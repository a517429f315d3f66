/*
 * Passes only the title "Themes" to NenoSoftToolbarActivity and adds nothing else.
 */
package com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.activities

class NenoSoftThemesActivity : NenoSoftToolbarActivity("Themes")

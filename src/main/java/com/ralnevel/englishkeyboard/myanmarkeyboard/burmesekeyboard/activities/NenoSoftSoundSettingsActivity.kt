/*
 * Passes only the title "Sounds" to NenoSoftToolbarActivity and adds nothing else.
 */
package com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.activities

class NenoSoftSoundSettingsActivity : NenoSoftToolbarActivity("Sounds")

/*
 * Dictionary screen: the toolbar base with its title and plain layout.
 */
package com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.activities

class NenoSoftDictionaryActivity : NenoSoftToolbarActivity("Dictionary")

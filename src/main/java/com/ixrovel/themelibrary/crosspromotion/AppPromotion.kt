/*
 * Fixed list of apps offered for cross-promotion, each with a display name, a short description,
 * its Android package name and an integer version code.
 */
package com.ixrovel.themelibrary.crosspromotion

/**
 * description is a var, so a change made at runtime affects the single shared constant for the
 * whole process.
 */
enum class AppPromotion(
    val appName: String,
    var description: String,
    val packageName: String,
    val versionCode: Int
) {
    PHOTO_EDITOR("PhotoEditor", "Edit Photos like a PRO!", "com.ixrovel.photosgallery", 1),
    VIDEO_PLAYER("VideoPlayer", "Video Player All Format", "com.ixrovel.music.videoplayer", 2),
    CALCULATOR("Calculator Free", "Simple calculate & powerful", "com.asd.emicalculator", 3),
    MUSIC_PLAYER("MusicPlayer", "Clean,Simple & Powerful", "com.ixrovel.music", 4),
    STATUS_SAVER("StatusSever", "one-click to save WhatsApp images & videos", "com.asddev.statussaver", 5),
    ALL_VIDEO_DOWNLOADER("Video downloader & story saver", "A Simple app to download video & reels from the internet.", "instagram.video.downloader.story.saver.instasaver", 6),
    VIDEO_TO_MP3_CONVERTER("Video to mp3 converter", "Cut video & Convert video in mp3 like a PRO!" ,"mp3converter.videotomp3.ringtonemaker",7),
    MONKEY_RADIO("Radio Monkey","Clean & simple radio", "radio.fm.mytunner.gaana.liveradio.radiostation.pocketfm",7)
}

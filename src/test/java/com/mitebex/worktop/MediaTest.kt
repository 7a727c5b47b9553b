/*
 * Opens the media screens the way chat rows do, by starting them from the dashboard with file, url
 * or id extras. It then checks that audio starts playing, that the YouTube player gets its video
 * id, that an image loads, and that a chat's media page lists only media messages. Local files are
 * written into the chat folder that chatFile computes. The one test that needs a second XMPP
 * account keeps it in peer, so closeSession can disconnect it along with the session, the sign-in
 * and the database.
 */
package com.mitebex.worktop

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.amazonaws.mobile.client.AWSMobileClient
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.youtube.player.YouTubePlayerView
import com.mitebex.worktop.fragment.ImageFragment
import com.mitebex.worktop.fragment.MediaFragment
import com.mitebex.worktop.jabber.XmppSession
import com.mitebex.worktop.jabber.contentTypeNs
import com.mitebex.worktop.jabber.contentTypeTag
import com.mitebex.worktop.persistence.SqlCipherHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.StandardExtensionElement
import org.jxmpp.jid.impl.JidCreate
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** The video and audio player, the YouTube player and the image viewer, opened from the dashboard with the extras the chat rows give them; a chat's media page. */
@RunWith(RobolectricTestRunner::class)
class MediaTest {
    /**
     * This is set only by the test that connects a peer and stays null otherwise, which is why
     * closeSession uses safe calls.
     */
    private var peer: Peer? = null

    @After
    fun closeSession() {
        peer?.conn?.disconnect()
        XmppSession.close()
        AWSMobileClient.getInstance().signOut()
        SqlCipherHelper.close()
    }

    /** Where a chat row keeps a received file (ChatSuperAdapter.bindAudio/bindImage). */
    private fun chatFile(dash: DashActivity, name: String) =
        File(dash.getExternalFilesDir(dash.getString(R.string.chatDir) + "/ravi02"), name)

    /** One second of a 440 Hz tone as 16-bit mono PCM in a WAV file. */
    private fun writeTone(file: File) {
        // The buffer is the 44-byte WAV header plus 2 bytes per sample: 8000 samples make 16000
        // data bytes, 16044 bytes in total, and a RIFF size of 36 + 16000 = 16036.
        val rate = 8000
        val wav = ByteBuffer.allocate(44 + rate * 2).order(ByteOrder.LITTLE_ENDIAN)
        // The header follows the RIFF/WAVE layout: fmt chunk size 16, PCM format 1, one channel,
        // the sample rate, a byte rate of rate*2, a block align of 2, and 16 bits per sample,
        // followed by the data chunk's size.
        wav.put("RIFF".toByteArray()).putInt(36 + rate * 2).put("WAVEfmt ".toByteArray()).putInt(16)
            .putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(rate * 2)
        // Sample n is 8000·sin(2π·440·n/8000). A peak of 8000 stays well inside the signed 16-bit
        // range, so the toShort cast never wraps.
        repeat(rate) { wav.putShort((8000 * Math.sin(2 * Math.PI * 440 * it / rate)).toInt().toShort()) }
        file.writeBytes(wav.array())
    }

    @Test
    fun chatAudioPlaysFromItsFileInTheDarkAndGoesPictureInPicture() {
        val dash = signIn("asha@lumen.example", "Asha#2024")
        val file = chatFile(dash, "tone.wav")
        writeTone(file)
        // The local file and its remote url are both passed, as a chat row would pass them.
        dash.startActivity(Intent(dash, PlayerActivity::class.java)
            .putExtra("file", file).putExtra("url", "https://files.lumen.example/ravi02/7__tone.wav"))
        val player = followTo(PlayerActivity::class.java)
        val view = player.findViewById<PlayerView>(R.id.player_view)
        // Robolectric's audio takes the whole tone at once, so playing may end within one step of
        // the clock: the test listens for the start rather than polling for it
        waitUntil { view.player != null }
        // played stays true once it is set, so playback that starts and ends between two checks is
        // still noticed.
        var played = false
        view.player!!.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) { played = played || isPlaying }
        })
        // ExoPlayer's own thread works on the clock, which here moves only when told to.
        waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            played
        }
        // While playing, the activity keeps the screen on and hides the system UI. The PiP button
        // then switches it into picture-in-picture.
        assertEquals(View.VISIBLE, view.visibility)
        assertTrue(player.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        assertTrue(player.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN != 0)
        player.findViewById<View>(R.id.player_pip).performClick()
        assertTrue(player.isInPictureInPictureMode)
    }

    @Test
    fun youTubeLinkCuesItsVideo() {
        val dash = signIn("asha@lumen.example", "Asha#2024")
        // ChatSuperAdapter.bindYouTube hands the player the link's last path segment.
        dash.startActivity(Intent(dash, YtPlayerActivity::class.java).putExtra("id", "aqz-KE-bpKQ"))
        val yt = followTo(YtPlayerActivity::class.java)
        // The player view exposes the video id it was given.
        assertEquals("aqz-KE-bpKQ", yt.findViewById<YouTubePlayerView>(R.id.yt_player_view).player.videoId)
    }

    @Test
    fun chatImageIsShown() {
        val dash = signIn("asha@lumen.example", "Asha#2024")
        val file = chatFile(dash, "photo.png")
        // An 8×8 PNG is enough to give the ImageView a drawable.
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The file and the url are both given through chained load calls before the fragment is
        // shown as a dialog.
        val image = ImageFragment().load(file).load("https://files.lumen.example/ravi02/9__photo.png")
        image.show(dash.supportFragmentManager, null)
        waitUntil { image.view?.findViewById<ImageView>(R.id.image_iv)?.drawable != null }
    }

    @Test
    fun chatInfoMediaPageListsTheConversationsMedia() {
        // Stored in peer so closeSession disconnects it.
        val meera = Peer("meera03", "xmpp-meera-3Pw9", "Meera Iyer").also { peer = it }
        val dash = signedIn("dev@lumen.example", "Dev#2024")
        // One plain message is sent, then three media messages, each tagged with the content-type
        // extension. The history reaches four once all of them are stored.
        meera.say("dev04@worktop_im_node", "Plain words")
        val media = mapOf("IMAGE" to "https://127.0.0.1:8443/worktop/meera03/1__photo.png",
            "VIDEO" to "https://127.0.0.1:8443/worktop/meera03/2__clip.mp4", "AUDIO" to "https://127.0.0.1:8443/worktop/meera03/3__tone.wav")
        media.forEach { (kind, url) -> meera.conn.sendStanza(Message(JidCreate.from("dev04@worktop_im_node"), url).apply {
            type = Message.Type.chat
            addExtension(StandardExtensionElement.builder(contentTypeTag, contentTypeNs).setText(kind).build())
        }) }
        waitUntil { history("meera03@worktop_im_node").size == 4 }
        val list = dash.findViewById<RecyclerView>(R.id.chats_rv)
        waitUntil { "Meera Iyer (phone)" in list.texts(R.id.chats_name) }
        // The badge on the row opens chat info directly.
        list.row(list.texts(R.id.chats_name).indexOf("Meera Iyer (phone)")).findViewById<View>(R.id.chats_badge).performClick()
        val info = followTo(ChatInfoActivity::class.java)
        // Page 1 of the info pager is the media page.
        info.findViewById<ViewPager2>(R.id.chat_info_pager).setCurrentItem(1, false)
        waitUntil { info.supportFragmentManager.fragments.any { it is MediaFragment && it.view?.findViewById<RecyclerView>(R.id.media_rv)?.adapter != null } }
        val page = info.supportFragmentManager.fragments.filterIsInstance<MediaFragment>()[0]
        // Only the three media messages are listed and the plain message is left out. An audio row
        // shows the name after the "__" in its url, so "3__tone.wav" shows as "tone.wav".
        assertEquals(media.values.toSet(), page.chatMap.values.map { it.message.body }.toSet())
        val rv = page.requireView().findViewById<RecyclerView>(R.id.media_rv)
        assertEquals(3, rv.adapter!!.itemCount)
        assertTrue("tone.wav" in rv.texts(R.id.chat_tv))
    }
}

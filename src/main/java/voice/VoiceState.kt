/*
 * List row for one voice: it holds a display name, an enabled flag and an optional
 * VoiceSelectionState. It reports the synthesis voice layout as its type.
 */
package voice

import com.lansalix.tts.LayoutRes
import com.almefen.tts.room.voice.VoiceSelectionState

class VoiceState : ListItem {
    var enabled = false
    var name=String()
    var voice: VoiceSelectionState? = null
    override val type: Int
        get() = LayoutRes.synthesisVoiceItem

    /**
     * Receives the row's select and preview actions; both may pass null.
     */
    interface Listener {
        fun onSelect(voiceState: VoiceState?)

        fun onPreview(voiceState: VoiceState?)
    }
}

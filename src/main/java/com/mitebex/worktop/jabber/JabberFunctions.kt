/*
 * Extension functions that read the custom extensions out of Smack messages and JIDs, falling back
 * to fixed defaults whenever data is missing or malformed. They also build this user's own JIDs
 * from values stored in PreferenceFactory.
 */
package com.mitebex.worktop.jabber

import android.util.Log
import com.mitebex.worktop.model.ChoiceAction
import com.mitebex.worktop.model.ContentTypeEnum
import com.mitebex.worktop.model.OpenGraphMetadata
import com.mitebex.worktop.persistence.PreferenceFactory
import java.util.Locale
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.StandardExtensionElement
import org.jxmpp.jid.FullJid
import org.jxmpp.jid.Jid
import org.jxmpp.jid.impl.JidCreate
import org.jxmpp.jid.parts.Domainpart
import org.jxmpp.jid.parts.Localpart
import org.jxmpp.jid.parts.Resourcepart
import org.jxmpp.stringprep.XmppStringprepException

fun Message.getContentType(): ContentTypeEnum {
    // The extension text is upper-cased before matching enum names, so "image" becomes IMAGE; an
    // absent extension or an unknown name both give TEXT.
    val ext = this.getExtension(contentTypeTag,contentTypeNs) as StandardExtensionElement?
    return ext?.text?.uppercase(Locale.getDefault())?.let { try {
        ContentTypeEnum.valueOf(it)
    }catch (ie: Exception){
        ContentTypeEnum.TEXT
    } } ?: ContentTypeEnum.TEXT
}
/**
 * The JVM name is changed because this property's default getter, getContentType, would clash with
 * the extension function above.
 */
@get:JvmName("contentTypeOf") val Message.contentType: ContentTypeEnum get() = getContentType()

/**
 * The lookup is case-sensitive and has no default, so an unknown or missing action gives null.
 */
fun StandardExtensionElement.getChoiceAction(): ChoiceAction? {
    return this.attributes[choiceActionAttr]?.let { try {
        ChoiceAction.valueOf(it)
    }catch (ie: Exception){
        null
    } }
}

fun Message.getGroupName(): String?  {
    return (this.getExtension(groupNameTag,groupNameNs)as StandardExtensionElement?)?.text
}

/**
 * The callback runs synchronously with a list that always starts with a "Back" item and ends with
 * a "Restart" item; the message's own choices go in between, or nothing if the extension is absent
 * or the cast fails.
 */
fun Message.getContentChoices(callback: (List<StandardExtensionElement>)->Unit) {
    var ext = this.getExtension(contentChoicesTag,contentChoicesNs) as StandardExtensionElement?
    val list = arrayListOf<StandardExtensionElement>()
    list.add(StandardExtensionElement.builder(contentChoicesItemTag,contentChoicesItemNs).setText("Back").build())
    try {
        list.addAll(ext?.getElements(contentChoicesItemTag,contentChoicesItemNs) as Collection<StandardExtensionElement>? ?: arrayListOf())
    }catch (t:Throwable){
        Log.e("TryCatch",t.stackTraceToString())
    }
    list.add(StandardExtensionElement.builder(contentChoicesItemTag,contentChoicesItemNs).setText("Restart").build())

    callback.invoke(list)
}

/**
 * Each missing attribute is replaced with a placeholder, and an empty image string stands for no
 * image.
 */
fun Message.getContentOg(): OpenGraphMetadata {
    var ext = this.getExtension(contentOgTag,contentOgNs) as StandardExtensionElement?
    return if(ext != null)
        OpenGraphMetadata(
            ext.getAttributeValue("title") ?: "Title not found",
            ext.getAttributeValue("description") ?: "Description not found",
            ext.getAttributeValue("image") ?: "",
        )
    else OpenGraphMetadata("Title not found","Description not found","")
}

/**
 * The resource is expected to be name_id, for example "Ann_42" gives "Ann". A null resource throws
 * inside the try, so "userName" is returned.
 */
fun Jid.userName(): String = try {
    this.resourceOrNull.split("_").first()
}catch (t:Throwable) { "userName"}
/**
 * This takes the last underscore segment in lower case, so "Ann_X9" gives "x9"; it falls back to
 * "userId" on failure.
 */
fun Jid.mucUserId(): String = try {
    this.resourceOrNull.split("_").last().lowercase(Locale.getDefault())
}catch (t:Throwable){"userId"}
@Throws(XmppStringprepException::class)
fun myJid(): FullJid {
    return JidCreate.fullFrom(
        PreferenceFactory.resId,
        jabberDomain,
        PreferenceFactory.name
    )
}

@Throws(XmppStringprepException::class)
fun myMucJid(chatId: Localpart) = JidCreate.fullFrom(
    chatId, Domainpart.from(jabberMucDomain),
    Resourcepart.from(PreferenceFactory.name+"_"+PreferenceFactory.resId)
)

/**
 * For example, id 7 and time 1000 give "7-1000".
 */
fun genStanzaId(time: Long, id: Long) = "$id-$time"

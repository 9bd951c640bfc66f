/*
 * Routes a callback to one of several bodies picked by the index given at construction, passing
 * the captured value and the call's argument. Index 0 handles a quick reply picked in
 * QuickReplyDialog and updates the Feedback screen. Index 16 prepares a plugin, installs it on a
 * NetworkClient and records it. Index 17 closes a ClientEngine. The other indices cast both values
 * and forward them to a static `a` function of another class, returning whatever it returns.
 */
package PrineVik

import com.talvavan.power.ui.pa.Feedback
import dialogs.QuickReplyDialog
import com.inmobi.media.Eh
import com.inmobi.media.I2
import com.inmobi.media.Na
import com.inmobi.media.S5
import com.inmobi.media.W
import com.inmobi.media.X5
import com.inmobi.media.Z
import com.inmobi.media.a2
import com.inmobi.media.c6
import com.inmobi.media.ee
import com.inmobi.media.gi
import com.inmobi.media.hf
import com.inmobi.media.jb
import com.inmobi.media.kb
import com.inmobi.media.kk
import com.inmobi.media.la
import com.inmobi.media.o4
import com.inmobi.media.ve
import com.moloco.sdk.internal.publisher.n
import com.moloco.sdk.internal.publisher.nativead.ui.c
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.A
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.b
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.d
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.h
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.e
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.AttributeStoreFactory
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.k
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.z
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.`e$d`
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a




import attrs.AttributeStore


import client.NetworkClient

import composeui.UiEvent

import engine.ClientEngine

import events.RenderEvent

import plugins.ClientPlugin
import plugins.PluginRegistry
import plugins.RequestOptions

import render.RenderHost

import requests.RequestBuilder

import org.json.JSONObject

import util.ViewHelper

/**
 * Runs one of several bodies, chosen by index, with the captured value and the call's argument.
 */
class CallbackDispatcher(val thisArg: Any?, val index: Int) : Function1<Any?, Any?>
{
    /**
     * Each branch casts thisArg and p1 to the types it expects, so an index paired with the wrong
     * values throws ClassCastException; the suppression covers the unchecked cast to
     * Function1<Any, Any?> in index 16.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (index) {
        0 -> 
        {
            val dialog = thisArg as QuickReplyDialog
            val item = p1 as QuickReplyEntity
            // With no callback set, the Feedback screen is left as it is, but the dialog is still
            // dismissed below.
            QuickReplyDialog.callback?.let { callback ->
                val feedback = callback.target as Feedback
                // A customer-service entry switches the screen to free-text input and shows the
                // input field; any other entry becomes the chosen quick reply, its text fills the
                // picker and sending is enabled.
                if (item.customerService) {
                    feedback.showCustomInput()
                    feedback.isCustomInput = true
                    feedback.pickQuickReplyView?.let { ViewHelper.show(it) }
                    feedback.feedbackInput?.let { ViewHelper.showInput(it) }
                } else {
                    feedback.quickReply = item
                    feedback.isCustomInput = false
                    feedback.pickQuickReplyView?.text = item.text
                    feedback.setSendEnabled(true)
                }
            }
            // Runs in both cases, so the dialog closes whether or not a callback was present.
            dialog.dismissAllowingStateLoss()
        }
        1 -> n.a(thisArg as n, p1 as a.a_2.c)
        2 -> c.a(thisArg as h, p1 as a.a_2.c)
        3 -> com.moloco.sdk.internal.services.bidtoken.c.a(thisArg as com.moloco.sdk.internal.services.bidtoken.c, p1 as RequestBuilder)
        4 -> A.a(thisArg as RenderHost, p1 as RenderEvent)
        5 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.A.a(thisArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.A, p1 as String)
        6 -> b.a(thisArg as b, p1 as RequestOptions)
        7 -> d.a(thisArg as d, p1 as RequestOptions)
        8 -> e.a(thisArg as e, p1 as List<*>)
        10 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.a.a(thisArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.h, p1 as UiEvent)
        11 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.h.a(thisArg as k, p1 as Boolean)
        12 -> z.a(thisArg as z, p1 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d)
        13 -> `e$d`.a(thisArg as String, p1 as RequestBuilder)
        16 -> 
        {
            val plugin = thisArg as ClientPlugin
            val client = p1 as NetworkClient
            // Shared store of the plugins already installed on this client
            val installedPlugins = client.attributes.computeIfAbsent(
                PluginRegistry.installedPluginsKey, 
                AttributeStoreFactory(5)
            ) as AttributeStore
            // The `!!` throws NullPointerException when the client's config has no entry for this
            // plugin's key, so nothing is prepared, installed or recorded.
            val pluginConfig = client.config.pluginConfigs[plugin.key]!! as Function1<Any, Any?>
            val preparedPlugin = plugin.prepare(pluginConfig)
            plugin.install(preparedPlugin, client)
            // The plugin is recorded only after install returns, so a failing install leaves it
            // out of the shared store.
            installedPlugins.put(plugin.key, preparedPlugin)
            Unit
        }
        17 -> 
        {
            val engine = thisArg as ClientEngine
            // The argument is only cast, never used; a non-Throwable argument throws before the
            // engine is closed.
            p1 as Throwable?
            engine.close()
            Unit
        }
        18 -> Eh.a(thisArg as Set<*>, p1 as o4)
        19 -> Na.a(thisArg as Na, p1 as I2)
        20 -> S5.a(thisArg as S5, p1 as JSONObject)
        21 -> X5.a(thisArg as X5, p1 as JSONObject)
        22 -> Z.a(thisArg as Z, p1 as W)
        23 -> a2.a(thisArg as a2, p1 as c6)
        24 -> ee.a(thisArg as ve, p1 as Short)
        25 -> gi.a(thisArg as gi, p1 as Boolean)
        26 -> hf.a(thisArg as hf, p1 as Throwable?)
        27 -> jb.a(thisArg as kb, p1 as W)
        // Any index not matched above, including 9, 14, 15 and negative values, falls through to
        // the else branch, which casts thisArg to la.
        28 -> kk.a(thisArg as kk, p1 as I2)
        else -> la.a(thisArg as la, p1 as c6)
    }
}

/*
 * Registers the viewmods command with the proxy when the plugin enables.
 */
package com.teltato.dev.modviewer

import net.md_5.bungee.api.plugin.Plugin

class Core : Plugin() {

    override fun onEnable() {
        proxy.pluginManager.registerCommand(this, ModViewerCommand())
    }
}

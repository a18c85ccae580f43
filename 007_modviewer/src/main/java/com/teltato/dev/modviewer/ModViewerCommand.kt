/*
 * Handles /viewmods by checking the sender's permission, looking up the named online player, and
 * replying with either that player's Forge mod names in one comma-joined line or a note that they
 * aren't running FML. Each failed check sends a prefixed message and stops.
 */
package com.teltato.dev.modviewer

import net.md_5.bungee.api.CommandSender
import net.md_5.bungee.api.ProxyServer
import net.md_5.bungee.api.chat.TextComponent
import net.md_5.bungee.api.plugin.Command

class ModViewerCommand : Command("viewmods") {

    override fun execute(sender: CommandSender, args: Array<String>) {

        // Without modviewer.use nothing else runs, including the argument check.
        if (!sender.hasPermission("modviewer.use")) {
            sender.sendMessage(TextComponent("§2ModViewer§8>> §aYou don't have permission for this"))

        } else {
            if (args.isEmpty()) {
                sender.sendMessage(TextComponent("§2ModViewer§8>> §aYou need to specify a player"))
                return
            }

            // Only the first argument is used; extra arguments are ignored.
            val player = ProxyServer.getInstance().getPlayer(args[0])

            if (player == null) {
                sender.sendMessage(TextComponent("§2ModViewer§8>> §aThe target player isn't online"))
                return
            }

            val mods = player.modList
            if (player.isForgeUser) {
                val string = StringBuilder().append("§2ModViewer§8>> §2" + player.name + " §ais running FML and the following mods: ")

                // Only the map keys go into the reply, each followed by a comma and space.
                mods.entries.forEach { entry -> string.append(entry.key + ", ") }

                // Drop the trailing ", " separator
                sender.sendMessage(TextComponent(string.substring(0, string.length - 2)))
            } else {
                sender.sendMessage(TextComponent("§2ModViewer§8>> §2" + player.name + " §aisn't running FML"))
            }
        }
    }

}

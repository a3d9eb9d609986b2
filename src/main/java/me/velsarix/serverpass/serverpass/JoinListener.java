/*
 * On each player spawn, checks the shared static state in Main. If no password exists yet, the
 * player is approved and given a conversation that starts at PassSet. Otherwise, players not yet
 * approved are switched to spectator mode with zero fly speed and given a conversation that starts
 * at TestPass.
 */
package me.velsarix.serverpass.serverpass;

import org.bukkit.GameMode;
import org.bukkit.conversations.ConversationFactory;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.spigotmc.event.player.PlayerSpawnLocationEvent;

public class JoinListener implements Listener {

    Plugin plugin;

    public JoinListener(Plugin plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void playerJoin(PlayerSpawnLocationEvent event) {

        Player p = event.getPlayer();

        if (Main.pass == null) {
            // Every player who joins while the password is still null is approved at once, before
            // any prompt is answered.
            Main.approvedPlayers.add(p.getUniqueId());

            // The conversation is scheduled one tick later on the main thread, after this spawn
            // handler has returned.
            plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, () -> {


                new ConversationFactory(plugin)
                        .withFirstPrompt(new Prompts.PassSet())
                        .buildConversation(p)
                        .begin();

            }, 1L);

            return;
        }

        // Approved players, matched by UUID, keep their game mode and get no prompt.
        if (Main.approvedPlayers.contains(p.getUniqueId()))
            return;

        plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, () -> {

            p.setGameMode(GameMode.SPECTATOR);
            System.out.println(p.getFlySpeed());
            // A fly speed of zero keeps the spectator from moving while the prompt runs.
            p.setFlySpeed(0F);

            new ConversationFactory(plugin)
                    .withFirstPrompt(new Prompts.TestPass())
                    .buildConversation(p)
                    .begin();


        }, 1L);


    }

}

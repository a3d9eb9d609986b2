/*
 * Plugin entry point; registers JoinListener on enable and keeps static state that Prompts reads
 * and writes.
 */
package me.velsarix.serverpass.serverpass;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    // Null until the first player to join sets it; kept in memory only.
    static String pass;

    /**
     * TestPass adds a player's UUID here once they give the right password.
     */
    static Set<UUID> approvedPlayers = new HashSet<>();

    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(new JoinListener(this), this);
    }

}

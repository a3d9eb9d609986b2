/*
 * Two Bukkit conversation prompts share Main's static state: PassSet stores the typed text as the
 * password, and TestPass, which needs that password set first, approves the player on a matching
 * answer.
 */
package me.velsarix.serverpass.serverpass;

import org.bukkit.Bukkit;
import org.bukkit.conversations.ConversationContext;
import org.bukkit.conversations.Prompt;
import org.bukkit.conversations.StringPrompt;
import org.bukkit.entity.Player;

public class Prompts {

    public static class PassSet extends StringPrompt {

        @Override
        public String getPromptText(ConversationContext context) {
            return "Set the server password:";
        }

        @Override
        public Prompt acceptInput(ConversationContext context, String input) {
            // Input is stored as given and replaces any earlier password.
            Main.pass = input;
            return END_OF_CONVERSATION;
        }
    }

    public static class TestPass extends StringPrompt {

        @Override
        public String getPromptText(ConversationContext context) {
            return "Enter the server password:";
        }

        @Override
        public Prompt acceptInput(ConversationContext context, String input) {
            // A wrong answer asks again and leaves the player held where JoinListener put them.
            if (!Main.pass.equals(input))
                return this;

            // The cast requires the conversation to belong to a player.
            Player p = (Player) context.getForWhom();
            Main.approvedPlayers.add(p.getUniqueId());
            p.setGameMode(Bukkit.getDefaultGameMode());
            // Restores Bukkit's standard fly speed of 0.1.
            p.setFlySpeed(0.1F);
            return END_OF_CONVERSATION;
        }
    }

}

/*
 * Handles the reset command: a player who is op or has the reset permission and passes no
 * arguments clears the game state held in Main's static fields. It also removes invisibility and
 * glowing from every online player.
 */
package commands;

import main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;

public class reset implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if ((args.length == 0) && (player.isOp() || player.hasPermission("MobControl.reset"))) {
				
				Bukkit.broadcastMessage("§aAll plugin values where reset!");
				Main.ENT = null;
				Main.started = false;
				Main.verwandelt = false;
				for (Player p : Bukkit.getOnlinePlayers()) {
					p.removePotionEffect(PotionEffectType.INVISIBILITY);
					p.setGlowing(false);
					// Main.PLAYER is cleared only after the loop, so every online player can first
					// be shown the hunter again.
					if (Main.PLAYER != null) {
						p.showPlayer(Main.PLAYER);
					}
				}
				Main.PLAYER = null;
				return true;
			}
		}
		return false;
	}

}

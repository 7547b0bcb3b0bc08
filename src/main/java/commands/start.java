/*
 * Handles the start command: a player who is op or has the start permission and passes no
 * arguments makes a random online player the hunter. The hunter is stored in Main.PLAYER and
 * announced, and Main.started is set, which Main's transform handler requires.
 */
package commands;

import main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.libs.org.apache.commons.lang3.RandomUtils;
import org.bukkit.entity.Player;

public class start implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if ((args.length == 0) && (player.isOp() || player.hasPermission("MobControl.start"))) {

				// The upper bound is exclusive, so with 3 players online the index is 0, 1 or 2,
				// and counting through the same online set below reaches it.
				int Player_number = RandomUtils.nextInt(0, Bukkit.getOnlinePlayers().size());
				int player_now = 0;
				for (Player p : Bukkit.getOnlinePlayers()) {
					if (player_now == Player_number) {
						Main.PLAYER = p;
						Bukkit.broadcastMessage("§6" + p.getDisplayName()
								+ " §aist the hunter, he can disguise as a mob and attack you!");
						Main.started=true;
						return true;
					}
					player_now++;
				}
			}
		}
		return false;
	}
}

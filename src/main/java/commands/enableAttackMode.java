/*
 * Toggles a static attack-mode flag, shared by every player, when a player who is operator or has
 * MobControl.attackmode runs the command with no arguments, then reports the new state.
 */
package commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class enableAttackMode implements CommandExecutor {
	public static boolean inAttackMode = false;

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if ((args.length == 0) && (player.isOp() || player.hasPermission("MobControl.attackmode"))) {
				inAttackMode = !inAttackMode;
				player.sendMessage("§aAttack mode is now " + (inAttackMode ? "on" : "off") + "!");
				return true;
			}
		}
		// Console senders, extra arguments and missing permission all end here, so the command
		// framework shows the usage text.
		return false;
	}
}

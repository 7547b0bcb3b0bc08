// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.util.*;
import org.bukkit.command.Command;

public class JavaPlugin {
	public Map<String, Command> commands = new HashMap<>();

	public void onEnable() {
	}

	/**
	 * Returns Command, not PluginCommand as in Bukkit.
	 */
	public Command getCommand(String name) {
		return commands.get(name);
	}
}

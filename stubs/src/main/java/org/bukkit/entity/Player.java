// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.command.CommandSender;

public class Player extends LivingEntity implements CommandSender {
	public boolean op;
	public Set<Player> hidden = new LinkedHashSet<>();
	public List<String> read = new ArrayList<>();

	public String getDisplayName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	// Undeclared permissions go to operators.
	public boolean hasPermission(String permission) {
		return op;
	}

	public void sendMessage(String message) {
		read.add(message);
		System.out.println(name + " reads: " + message);
	}

	public void hidePlayer(Player player) {
		hidden.add(player);
	}

	public void showPlayer(Player player) {
		hidden.remove(Objects.requireNonNull(player));
	}

	public Spigot spigot() {
		return new Spigot();
	}

	public static class Spigot {
		/**
		 * Does nothing here; Spigot's version changes whether the player collides with entities.
		 */
		public void setCollidesWithEntities(boolean collides) {
		}
	}

	public String toString() {
		return super.toString() + (hidden.isEmpty() ? "" : ", cannot see " + hidden.stream().map(p -> p.name).toList());
	}
}

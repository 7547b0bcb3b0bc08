// Stand-in for Bukkit's Entity and LivingEntity, without physics.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Location;
import org.bukkit.block.BlockFace;
import org.bukkit.potion.*;
import org.bukkit.util.Vector;

public class LivingEntity {
	public String name;
	public EntityType type;
	public Location location = new Location(0, 0);
	public BlockFace facing;
	public boolean glowing, ai = true;
	public double health = 20;
	public Set<PotionEffectType> effects = new TreeSet<>();
	public List<Class<?>> launched = new ArrayList<>();

	public EntityType getType() {
		return type;
	}

	public Location getLocation() {
		return new Location(location.getX(), location.getZ());
	}

	public void teleport(Location location) {
		this.location = location;
	}

	public BlockFace getFacing() {
		return facing;
	}

	public void setGlowing(boolean glowing) {
		this.glowing = glowing;
	}

	public void setAI(boolean ai) {
		this.ai = ai;
	}

	public void setHealth(double health) {
		this.health = health;
	}

	public void damage(double amount) {
		health = Math.max(0, health - amount);
	}

	public void attack(LivingEntity target) {
		// Always deals 3, whatever the attacker; Bukkit uses the attacker's attack damage.
		target.damage(3);
	}

	public void addPotionEffect(PotionEffect effect) {
		effects.add(effect.getType());
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	/**
	 * Only records and prints the class; unlike Bukkit, it spawns and returns no projectile.
	 */
	public void launchProjectile(Class<?> projectile) {
		launched.add(projectile);
		System.out.println(type + " launches " + projectile.getSimpleName());
	}

	public Vector getVelocity() {
		return new Vector();
	}

	public void setVelocity(Vector velocity) {
	}

	public void setCollidable(boolean collidable) {
	}

	public String toString() {
		String s = name + ": " + type + " at " + location.getX() + " " + location.getZ() + ", health " + health
				+ (glowing ? ", glowing" : "");
		for (PotionEffectType effect : effects) {
			s += ", " + effect;
		}
		return s;
	}
}

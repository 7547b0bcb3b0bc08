// Stand-in for Bukkit's EntityDamageEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Event;

public class EntityDamageEvent extends Event {
	LivingEntity entity;
	DamageCause cause;
	double damage;

	public EntityDamageEvent(LivingEntity entity, DamageCause cause, double damage) {
		this.entity = entity;
		this.cause = cause;
		this.damage = damage;
	}

	public LivingEntity getEntity() {
		return entity;
	}

	public DamageCause getCause() {
		return cause;
	}

	public double getDamage() {
		return damage;
	}

	/**
	 * Only four causes here; Bukkit's enum has many more.
	 */
	public enum DamageCause {
		ENTITY_ATTACK, ENTITY_EXPLOSION, SUFFOCATION, FALL
	}
}

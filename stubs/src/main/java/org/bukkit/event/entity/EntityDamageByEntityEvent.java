// Stand-in for Bukkit's EntityDamageByEntityEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;

public class EntityDamageByEntityEvent extends EntityDamageEvent {
	LivingEntity damager;

	public EntityDamageByEntityEvent(LivingEntity damager, LivingEntity entity, double damage) {
		// The cause is fixed to ENTITY_ATTACK; Bukkit's constructor takes it as an argument.
		super(entity, DamageCause.ENTITY_ATTACK, damage);
		this.damager = damager;
	}

	public LivingEntity getDamager() {
		return damager;
	}
}

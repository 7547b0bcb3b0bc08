// Stand-in for Bukkit's EntityTargetLivingEntityEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Event;

public class EntityTargetLivingEntityEvent extends Event {
	LivingEntity target;

	/**
	 * Takes only the target; Bukkit's also takes the targeting entity and a reason.
	 */
	public EntityTargetLivingEntityEvent(LivingEntity target) {
		this.target = target;
	}

	public LivingEntity getTarget() {
		return target;
	}
}

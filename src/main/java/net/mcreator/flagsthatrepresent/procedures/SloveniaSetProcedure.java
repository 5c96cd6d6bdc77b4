/*
 * Swaps one base flag of any of sixteen plain colours for a Slovenia flag. execute loops twice
 * over a shared success flag. On the first pass the colours are tested in order, white to purple,
 * through hasEntityInInventory. The first present colour has one unit taken through m_36022_, and
 * the search stops. On the next pass a single FLAG_OF_SLOVENIA is handed to the player. A player
 * with none of these colours is sent a chat message and receives nothing.
 */
package net.mcreator.flagsthatrepresent.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class SloveniaSetProcedure {
	/**
	 * Anything other than a Player falls through every branch, since both the inventory lookup and
	 * the message require a Player.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean success = false;
		success = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Checking success first means pass 0 only searches and consumes, while pass 1 only
			// grants. Reversing the order inside the loop would hand out two flags for one base
			// flag.
			if (success == true) {
				if (entity instanceof Player) {
					// A new stack per grant with its count forced to 1 keeps the output at exactly
					// one flag for each base flag used.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_SLOVENIA.get()).m_41777_();
					_setstack.m_41764_(1);
					// If the inventory has no room, giveItemToPlayer drops the item in the world
					// near the player rather than discarding it.
					ItemHandlerHelper.giveItemToPlayer(((Player) entity), _setstack);
				}
			}
			if (success == false) {
				// White is tested first. With white and grey flags both held, only the white one
				// is used and the grey one stays.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					// m_36022_ receives a predicate comparing m_41720_ values, the count 1 and the
					// result of f_36095_.m_39730_().
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								((Player) entity).f_36095_.m_39730_());
					// Once true, success blocks all remaining colour blocks in this pass and
					// triggers the grant at the top of the next pass.
					success = true;
				}
			}
			if (success == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								((Player) entity).f_36095_.m_39730_());
					success = true;
				}
			}
			if (success == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								((Player) entity).f_36095_.m_39730_());
					success = true;
				}
			}
			if (success == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								((Player) entity).f_36095_.m_39730_());
					success = true;
				}
			}
			if (success == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								((Player) entity).f_36095_.m_39730_());
					success = true;
				}
			}
			if (success == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								((Player) entity).f_36095_.m_39730_());
					success = true;
				}
			}
			if (success == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								((Player) entity).f_36095_.m_39730_());
					success = true;
				}
			}
			if (success == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								((Player) entity).f_36095_.m_39730_());
					success = true;
				}
			}
			if (success == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								((Player) entity).f_36095_.m_39730_());
					success = true;
				}
			}
			if (success == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								((Player) entity).f_36095_.m_39730_());
					success = true;
				}
			}
			if (success == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								((Player) entity).f_36095_.m_39730_());
					success = true;
				}
			}
			if (success == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								((Player) entity).f_36095_.m_39730_());
					success = true;
				}
			}
			if (success == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								((Player) entity).f_36095_.m_39730_());
					success = true;
				}
			}
			if (success == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								((Player) entity).f_36095_.m_39730_());
					success = true;
				}
			}
			if (success == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								((Player) entity).f_36095_.m_39730_());
					success = true;
				}
			}
			if (success == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								((Player) entity).f_36095_.m_39730_());
					// This is the final colour; if all sixteen miss on both passes, success
					// reaches the end of the loop false.
					success = true;
				}
			}
		}
		// Reached with success false only when neither pass found any base colour, because the
		// inventory is not changed when nothing matches.
		if (success == false) {
			// The message goes only to a Player for which m_9236_().m_5776_() is false; the
			// enclosing negated test is then already satisfied.
			if (!(entity instanceof Player _plr0 && _plr0.m_9236_().m_5776_()))
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Looks through the three lists f_35974_, f_35975_ and f_35976_ in that order and stops at the
	 * first match, so a single matching stack is enough.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			List<NonNullList<ItemStack>> searchSpace = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> slotList : searchSpace) {
				for (ItemStack slotStack : slotList) {
					// m_41619_ filters out empty slots first; ItemStack.m_41656_ then compares the
					// slot against the probe stack built by execute.
					if (!slotStack.m_41619_() && ItemStack.m_41656_(slotStack, stack)) {
						return true;
					}
				}
			}
		}
		// A non-Player, or a player with no matching stack in any of the three lists, ends here
		// with false.
		return false;
	}
}

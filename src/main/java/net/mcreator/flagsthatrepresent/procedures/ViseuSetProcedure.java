/*
 * Trades one plain colored flag from a player's inventory for one FLAG_OF_VISEU block item.
 * execute tries sixteen base colors in a fixed order, asking hasEntityInInventory whether the
 * player holds each one. It takes one item of the first color present and notes this in a local
 * boolean. A second loop pass then gives the Viseu flag. The boolean is the only state carried
 * between passes, and the give step comes before the removal checks in the loop body, so it runs
 * only on the pass after a removal. When no base flag exists, the inventory is left unchanged and
 * the player is sent a chat message.
 */
package net.mcreator.flagsthatrepresent.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Has no fields, and every action goes through the static execute, so no instance is needed.
 */
public class ViseuSetProcedure {
	/**
	 * A null entity returns immediately. For any entity that is not a Player, hasEntityInInventory
	 * returns false and the closing message is limited to players, so the call has no effect.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Set true by at most one removal branch. It decides both whether the next pass gives the
		// Viseu flag and whether the error message is shown.
		boolean baseflag = false;
		{
			// first pass consumes one base flag, second pass hands out the set flag
			for (int index0 = 0; index0 < (1 + 1); index0++) {
				// False throughout the first pass, so nothing is given before a base flag has been
				// taken. True on the second pass only when a removal happened. Example: a player
				// holding one YELLOW_FLAG loses it on pass 0 and receives one Viseu flag on pass
				// 1.
				if ((baseflag)) {
					if (entity instanceof Player) {
						Player _player = (Player) entity;
						// Creates a fresh Viseu flag stack, and the next line sets its size to
						// one, however many base flags were held.
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_VISEU.get()).m_41777_();
						_setstack.m_41764_(1);
						// Forge's helper places the stack in the player's inventory, and whatever
						// does not fit is dropped at the player instead of being lost.
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
				// Every color check also needs baseflag to be false, so after the first match the
				// remaining colors are all skipped. The check order, white first and purple last,
				// therefore picks the flag used. For example, holding both WHITE_FLAG and
				// PINK_FLAG costs one white and leaves every pink.
				if (((baseflag) == false) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					//destroy basic version
					if (entity instanceof Player) {
						Player _player = (Player) entity;
						ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// The predicate accepts stacks whose m_41720_ result is the same object as
						// that of a fresh WHITE_FLAG stack. The count of 1 means only a single
						// item is taken, even from a full stack.
						_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					//flag condition
					baseflag = true;
				}
				// Reached with baseflag false only when no white flag was found, because a white
				// match would have set it.
				if (((baseflag) == false) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					//destroy basic version
					if (entity instanceof Player) {
						Player _player = (Player) entity;
						ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					//flag condition
					baseflag = true;
				}
				if (((baseflag) == false) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					//destroy basic version
					if (entity instanceof Player) {
						Player _player = (Player) entity;
						ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					//flag condition
					baseflag = true;
				}
				if (((baseflag) == false) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					//destroy basic version
					if (entity instanceof Player) {
						Player _player = (Player) entity;
						ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					//flag condition
					baseflag = true;
				}
				if (((baseflag) == false) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					//destroy basic version
					if (entity instanceof Player) {
						Player _player = (Player) entity;
						ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					//flag condition
					baseflag = true;
				}
				if (((baseflag) == false) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					//destroy basic version
					if (entity instanceof Player) {
						Player _player = (Player) entity;
						ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					//flag condition
					baseflag = true;
				}
				if (((baseflag) == false) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					//destroy basic version
					if (entity instanceof Player) {
						Player _player = (Player) entity;
						ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					//flag condition
					baseflag = true;
				}
				if (((baseflag) == false) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					//destroy basic version
					if (entity instanceof Player) {
						Player _player = (Player) entity;
						ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					//flag condition
					baseflag = true;
				}
				if (((baseflag) == false) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					//destroy basic version
					if (entity instanceof Player) {
						Player _player = (Player) entity;
						ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					//flag condition
					baseflag = true;
				}
				if (((baseflag) == false) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					//destroy basic version
					if (entity instanceof Player) {
						Player _player = (Player) entity;
						ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					//flag condition
					baseflag = true;
				}
				if (((baseflag) == false) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					//destroy basic version
					if (entity instanceof Player) {
						Player _player = (Player) entity;
						ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					//flag condition
					baseflag = true;
				}
				if (((baseflag) == false) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					//destroy basic version
					if (entity instanceof Player) {
						Player _player = (Player) entity;
						ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					//flag condition
					baseflag = true;
				}
				if (((baseflag) == false) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					//destroy basic version
					if (entity instanceof Player) {
						Player _player = (Player) entity;
						ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					//flag condition
					baseflag = true;
				}
				if (((baseflag) == false) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					//destroy basic version
					if (entity instanceof Player) {
						Player _player = (Player) entity;
						ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					//flag condition
					baseflag = true;
				}
				if (((baseflag) == false) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					//destroy basic version
					if (entity instanceof Player) {
						Player _player = (Player) entity;
						ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					//flag condition
					baseflag = true;
				}
				// On the second pass baseflag is already true after a removal, so no check here
				// can take a second item. If pass 0 found nothing, pass 1 repeats the same empty
				// scan.
				if (((baseflag) == false) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					//destroy basic version
					if (entity instanceof Player) {
						Player _player = (Player) entity;
						ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					//flag condition
					baseflag = true;
				}
			}
		}
		// baseflag is still false here only when all sixteen colors were missing on both passes,
		// so nothing was taken or given.
		if (((baseflag) == false)) {
			// Sent only to a Player, and only when m_5776_ on that player's level returns false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true on the first non-empty stack in the scanned lists that ItemStack.m_41656_
	 * reports equal to itemstack. Any non-player entity gives false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			net.minecraft.world.entity.player.Inventory _inv = _player.m_150109_();
			// The scan covers only f_35974_, f_35975_ and f_35976_ of the inventory, in that
			// order.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack stack : list) {
					// Empty stacks are skipped first, so an empty slot can never count as a match.
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack))
						return true;
				}
			}
			// Reached only when none of the three lists held a match.
			return false;
		} else
			return false;
	}
}

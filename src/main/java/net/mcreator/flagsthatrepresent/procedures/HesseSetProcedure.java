/*
 * Exchanges one plain coloured flag from a player's inventory for one Hesse flag. execute loops
 * twice over one body, and both passes share the local hasBaseFlag. The first pass tries sixteen
 * base-flag types in a fixed order, removes one of the first type hasEntityInInventory finds, and
 * sets the flag. The second pass sees the flag set, hands over FLAG_OF_HESSE and runs no further
 * search. A player with no base flag at all gets a chat message instead.
 */
package net.mcreator.flagsthatrepresent.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Keeps no fields, so each call depends only on the entity it is given.
 */
public class HesseSetProcedure {
	/**
	 * One call spends one base flag and yields one Hesse flag. Example: with only two yellow flags
	 * held, pass one finds no white through orange, takes one yellow and leaves one behind, and
	 * pass two gives a single Hesse flag. An entity that is not a Player finds nothing, receives
	 * nothing and is sent no message.
	 */
	public static void execute(Entity entity) {
		// A null entity ends the call before the inventory is touched.
		if (entity == null)
			return;
		boolean hasBaseFlag = false;
		hasBaseFlag = false;
		// first pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// This cannot be true in the first pass, so the Hesse flag is only given one pass
			// after a base flag was removed. Keeping this check above the searches is what holds
			// the reward back until then.
			if (hasBaseFlag) {
				if (entity instanceof Player player) {
					ItemStack itemToDrop = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_HESSE.get()).m_41777_();
					// The count is fixed at 1, giving exactly one Hesse flag per run.
					itemToDrop.m_41764_(1);
					// Forge's helper inserts the stack into the player's inventory and drops it
					// into the world when it does not fit.
					ItemHandlerHelper.giveItemToPlayer(player, itemToDrop);
				}
			}
			// Each of the sixteen colour checks below is guarded by hasBaseFlag and they run in
			// list order. Only the first colour the player holds is spent, and every other flag
			// stays put.
			if (!hasBaseFlag) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
					{
						// A non-player would already have failed hasEntityInInventory, so this
						// type check always succeeds here.
						Entity _entity = entity;
						if (_entity instanceof Player player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
							// Matching is by item identity with a limit of 1, so one flag of this
							// type is taken however many the stack holds.
							player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 1, player.f_36095_.m_39730_());
						}
					}
					// Marks the base flag as spent, which skips the later colours now and makes
					// the next pass give the reward.
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())))) {
					{
						Entity _entity = entity;
						if (_entity instanceof Player player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
							player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 1, player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get())))) {
					{
						Entity _entity = entity;
						if (_entity instanceof Player player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
							player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 1, player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get())))) {
					{
						Entity _entity = entity;
						if (_entity instanceof Player player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
							player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 1, player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get())))) {
					{
						Entity _entity = entity;
						if (_entity instanceof Player player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
							player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 1, player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get())))) {
					{
						Entity _entity = entity;
						if (_entity instanceof Player player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
							player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 1, player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get())))) {
					{
						Entity _entity = entity;
						if (_entity instanceof Player player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
							player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 1, player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get())))) {
					{
						Entity _entity = entity;
						if (_entity instanceof Player player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
							player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 1, player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get())))) {
					{
						Entity _entity = entity;
						if (_entity instanceof Player player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
							player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 1, player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get())))) {
					{
						Entity _entity = entity;
						if (_entity instanceof Player player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
							player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 1, player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get())))) {
					{
						Entity _entity = entity;
						if (_entity instanceof Player player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
							player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 1, player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get())))) {
					{
						Entity _entity = entity;
						if (_entity instanceof Player player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
							player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 1, player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())))) {
					{
						Entity _entity = entity;
						if (_entity instanceof Player player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
							player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 1, player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get())))) {
					{
						Entity _entity = entity;
						if (_entity instanceof Player player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
							player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 1, player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())))) {
					{
						Entity _entity = entity;
						if (_entity instanceof Player player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
							player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 1, player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
			}
			// This is the final colour in the order. If it is absent too, hasBaseFlag remains
			// false and pass two simply runs the same unsuccessful search again.
			if (!hasBaseFlag) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get())))) {
					{
						Entity _entity = entity;
						if (_entity instanceof Player player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
							player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 1, player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
			}
		}
		// This only fires when both passes found no base flag. It is limited to Player entities
		// and to the case where m_5776_ on the player's level returns false.
		if (!hasBaseFlag && entity instanceof Player player && !player.m_9236_().m_5776_())
			player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
	}

	/**
	 * Returns true only for a Player that holds a non-empty stack m_41656_ considers equal to the
	 * probe stack. It inspects the inventory without changing it.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack stack) {
		if (!(_ent instanceof Player _player))
			return false;
		Inventory inv = _player.m_150109_();
		// Walks three item lists of the inventory one after another and stops at the first hit, so
		// later lists are only scanned when earlier ones had no match.
		for (List<ItemStack> items : ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_)) {
			for (ItemStack itemstack : items)
				if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack))
					return true;
		}
		// None of the lists matched, including the case of an empty inventory.
		return false;
	}
}

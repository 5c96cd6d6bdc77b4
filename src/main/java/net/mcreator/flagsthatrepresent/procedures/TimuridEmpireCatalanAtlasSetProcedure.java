/*
 * Trades one plain coloured flag from a player's inventory for one Timurid Empire Catalan Atlas
 * flag. execute runs a two-pass loop. On the first pass it checks each colour in turn with
 * hasEntityInInventory, removes one item of the first colour found and sets the local hasBaseFlag.
 * On the second pass it sees that flag and gives the finished flag. hasBaseFlag also decides
 * whether the final "No base flag found!" message goes out, and since all state is local, no call
 * affects the next.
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
 * Has no fields. Each execute call works only on the entity it is given and a fresh local
 * hasBaseFlag.
 */
public class TimuridEmpireCatalanAtlasSetProcedure {
	/**
	 * A null entity returns at once. A non-Player entity fails every hasEntityInInventory check,
	 * so for it nothing is removed or given and no message is sent.
	 */
	public static void execute(Entity entity) {
		if (entity == null) return;
		// Becomes true right after a base flag is removed. From then on it skips every later
		// colour check and lets the give step run when the loop comes round.
		boolean hasBaseFlag = false;
		hasBaseFlag = false;
		{
			// first pass consumes one base flag, second pass hands out the finished flag
			int _index = 0;
			// Always runs exactly two passes, index 0 and 1. The give step sits above the removal
			// steps, so it cannot fire on the same pass that sets hasBaseFlag. If it were moved below
			// them, the second pass would hand out a second flag.
			while (_index < 1 + 1) {
				// The Player test here only binds _player for the give call, because hasBaseFlag
				// can only become true after hasEntityInInventory has already required a Player.
				if (hasBaseFlag && entity instanceof Player _player) {
					// A new stack of the finished flag is built on each call. Forge's
					// ItemHandlerHelper.giveItemToPlayer puts it into the player's inventory, or
					// drops it at the player when there is no room.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_TIMURID_EMPIRE_CATALAN_ATLAS.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				// Colours are tried in a fixed order, white first and purple last. Every check is
				// guarded by hasBaseFlag, so only the first colour found is taken. For example, with red
				// and blue flags held, one red is removed and the blue stays.
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					{
						Entity _ent = entity;
						// The predicate below matches any slot whose m_41720_ result is the same
						// object, compared with ==, as that of a new white flag stack. It is
						// passed with a count of 1 and a third argument read from the player's
						// f_36095_ through m_39730_.
						if (_ent instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// Reached only after hasEntityInInventory found white on a Player, so the
					// removal just above always had a player to act on.
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				// Purple is the last of sixteen colours. If this check also fails on the first
				// pass, the second pass runs all sixteen checks again and still changes nothing.
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				// By the time this runs on pass 1, hasBaseFlag already skips every colour check,
				// so that pass can only give, and it gives at most once.
				_index++;
			}
		}
		// hasBaseFlag is still false only when none of the listed colours was held. In that case nothing
		// was removed or given. The message is sent only when the level's m_5776_ check is false.
		if (!hasBaseFlag && (entity instanceof Player _player && !_player.m_9236_().m_5776_()))
			_player.m_5661_(Component.m_237113_("\u00a7cNo base flag found!"), (false));
	}

	/**
	 * Returns true as soon as a Player holds a non-empty stack that ItemStack.m_41656_ matches
	 * against itemstack. For any other entity it returns false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _plr) {
			Inventory inventory = _plr.m_150109_();
			// Searches the three lists f_35974_, f_35975_ and f_35976_ in that order, so a
			// matching stack in any of them counts.
			for (List<ItemStack> compartment : ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_)) {
				for (ItemStack inventoryStack : compartment) {
					// Stacks for which m_41619_ is true are skipped before the comparison.
					if (inventoryStack.m_41619_())
						continue;
					if (ItemStack.m_41656_(inventoryStack, itemstack))
						return true;
				}
			}
		}
		// Reached for a non-Player entity, or when no stack in the three lists matched.
		return false;
	}
}

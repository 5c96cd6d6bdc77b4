package net.mcreator.flagsthatrepresent.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/*
 * Registers the creative mode tabs of this mod and fills them with their items.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class FlagsThatRepresentModTabs {
	/**
	 * Every tab in this class goes through this one register, under the "flags_that_represent"
	 * namespace. A tab only becomes live once REGISTRY has been attached to the mod event bus, and
	 * it has to be attached before registration runs.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "flags_that_represent");

	/**
	 * The builder sits inside a supplier, so every .get() in it runs when the register creates the
	 * tab, not while this class loads. RegistryObject.get() throws if the block has not been
	 * registered yet, which is why none of these lookups can move into a static field.
	 * HISTORICAL_FLAGS_TAB is only read inside that lambda, through the qualified class name, so
	 * it has no ordering problem with this field's initializer. getId() needs only the name, not a
	 * registered tab. The icon supplier is also lazy and looks up FLAG_OF_UNITED_NATIONS, which is
	 * listed again at line 118. Removing that block breaks both the icon and the entry. The text
	 * key repeats the namespace and the registered name "country_flags_tab", so renaming either
	 * one means changing the key as well.
	 */
	public static final RegistryObject<CreativeModeTab> COUNTRY_FLAGS_TAB = REGISTRY.register("country_flags_tab",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.flags_that_represent.country_flags_tab")).m_257737_(() -> new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_UNITED_NATIONS.get())).m_257501_((parameters, tabData) -> {
				// Entries are passed in the order written, top to bottom, one call per block. Each
				// block goes through m_5456_ before being passed, unlike the items in
				// buildTabContentsVanilla, which are passed as they are. Inside each run below,
				// names follow alphabetical order, and a _VAR variant comes right after its base
				// flag.
				tabData.m_246326_(FlagsThatRepresentModBlocks.IRON_POLE.get().m_5456_());
				// Two-colour flags sit in four rows of 16, with first colour WHITE, LIGHT_GREY,
				// GREY, then BLACK. Within a row the second colour always runs white, light grey,
				// grey, black, brown, red, orange, yellow, lime, green, cyan, blue, light blue,
				// pink, magenta, purple. Where both colours would be the same, the plain flag
				// takes the slot, for example LIGHT_GREY_FLAG is the second slot of the second
				// row. That gives 4 × 16 = 64 entries across lines 28 to 91.
				tabData.m_246326_(FlagsThatRepresentModBlocks.WHITE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.WHITE_LIGHT_GREY_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.WHITE_GREY_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.WHITE_BLACK_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.WHITE_BROWN_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.WHITE_RED_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.WHITE_ORANGE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.WHITE_YELLOW_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.WHITE_LIME_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.WHITE_GREEN_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.WHITE_CYAN_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.WHITE_BLUE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.WHITE_LIGHT_BLUE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.WHITE_PINK_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.WHITE_MAGENTA_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.WHITE_PURPLE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.LIGHT_GREY_WHITE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.LIGHT_GREY_GREY_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.LIGHT_GREY_BLACK_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.LIGHT_GREY_BROWN_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.LIGHT_GREY_RED_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.LIGHT_GREY_ORANGE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.LIGHT_GREY_YELLOW_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.LIGHT_GREY_LIME_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.LIGHT_GREY_GREEN_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.LIGHT_GREY_CYAN_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.LIGHT_GREY_BLUE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.LIGHT_GREY_LIGHT_BLUE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.LIGHT_GREY_PINK_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.LIGHT_GREY_MAGENTA_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.LIGHT_GREY_PURPLE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.GREY_WHITE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.GREY_LIGHT_GREY_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.GREY_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.GREY_BLACK_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.GREY_BROWN_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.GREY_RED_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.GREY_ORANGE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.GREY_YELLOW_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.GREY_LIME_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.GREY_GREEN_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.GREY_CYAN_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.GREY_BLUE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.GREY_LIGHT_BLUE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.GREY_PINK_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.GREY_MAGENTA_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.GREY_PURPLE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.BLACK_WHITE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.BLACK_LIGHT_GREY_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.BLACK_GREY_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.BLACK_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.BLACK_BROWN_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.BLACK_RED_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.BLACK_ORANGE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.BLACK_YELLOW_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.BLACK_LIME_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.BLACK_GREEN_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.BLACK_CYAN_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.BLACK_BLUE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.BLACK_LIGHT_BLUE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.BLACK_PINK_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.BLACK_MAGENTA_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.BLACK_PURPLE_FLAG.get().m_5456_());
				// Brown through purple have no two-colour rows, so only their plain flags follow:
				// 16 − 4 = 12 entries, in the same colour order as above.
				tabData.m_246326_(FlagsThatRepresentModBlocks.BROWN_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.RED_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.ORANGE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.YELLOW_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.LIME_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.GREEN_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.CYAN_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.BLUE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.PINK_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.PURPLE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.CHEQUERED_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.CREEPER_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.JOLLY_ROGER_FLAG.get().m_5456_());
				// These 12 FLAG_OF_ entries run alphabetically from AFRICAN_UNION to
				// UNITED_NATIONS.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AFRICAN_UNION.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ARAB_LEAGUE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ASEAN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BENELUX.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CIS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_COMMONWEALTH_NATIONS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_EUROPEAN_UNION.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FIAV.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FLAGS_OF_THE_WORLD.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NASA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_OTS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_UNITED_NATIONS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.ECOLOGY_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_EARTH.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FLAGS_THAT_REPRESENT.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FLAGS_THAT_REPRESENT_VAR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FLAGS_THAT_REPRESENT_VAR_2.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KOREA_UNITED.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LISTENBOURG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAN_ESCOBAR.get().m_5456_());
				// These 26 entries follow the phonetic alphabet from ALFA to ZULU, so a new letter
				// flag goes by its letter, not by spelling.
				tabData.m_246326_(FlagsThatRepresentModBlocks.ALFA_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.BRAVO_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.CHARLIE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.DELTA_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.ECHO_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FOXTROT_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.GOLF_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.HOTEL_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.INDIA_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.JULIETT_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.KILO_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.LIMA_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.MIKE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.NOVEMBER_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.OSCAR_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.PAPA_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.QUEBEC_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.ROMEO_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.SIERRA_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.TANGO_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.UNIFORM_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.VICTOR_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.WHISKEY_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.XRAY_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.YANKEE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.ZULU_FLAG.get().m_5456_());
				// The _NATO_FLAG and _ICS_FLAG entries alternate digit by digit from ZERO to NINE,
				// 10 × 2 = 20 entries, with HALF_ICS_FLAG after them.
				tabData.m_246326_(FlagsThatRepresentModBlocks.ZERO_NATO_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.ZERO_ICS_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.ONE_NATO_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.ONE_ICS_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.TWO_NATO_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.TWO_ICS_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.THREE_NATO_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.THREE_ICS_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FOUR_NATO_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FOUR_ICS_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FIVE_NATO_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FIVE_ICS_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.SIX_NATO_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.SIX_ICS_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.SEVEN_NATO_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.SEVEN_ICS_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.EIGHT_NATO_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.EIGHT_ICS_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.NINE_NATO_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.NINE_ICS_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.HALF_ICS_FLAG.get().m_5456_());
				// The substitute flags go by ordinal, FIRST to FOURTH, not alphabetically.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FIRST_SUBSTITUTE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.SECOND_SUBSTITUTE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.THIRD_SUBSTITUTE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FOURTH_SUBSTITUTE_FLAG.get().m_5456_());
				// There are 13 racing flags in this run, and every name ends in _RACING_FLAG.
				tabData.m_246326_(FlagsThatRepresentModBlocks.BLACK_RACING_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.BLUE_RACING_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.CHEQUERED_RACING_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.CODE_60_RACING_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.DISQUALIFICATION_RACING_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.GREEN_CHEQUERED_RACING_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.GREEN_RACING_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.MECHANICAL_PROBLEM_RACING_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.RED_RACING_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.SURFACE_CAUTION_RACING_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.UNSPORTSMANLIKE_CONDUCT_RACING_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.WHITE_RACING_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.YELLOW_RACING_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_OCEANIA_1984.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NEW_UNITED_STATES_OF_AMERICA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NIGHT_CITY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.KERBAL_FLAG_1.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.KERBAL_FLAG_2.get().m_5456_());
				// From here to FLAG_OF_WAKANDA the names are alphabetical. FLAG_OF_LATVERIA_VAR
				// follows its base flag.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AQIRIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AZANIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BELGRIUN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BOSQUEVERDE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BURUNDA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CANAAN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CARPASIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_COSTA_SALVADOR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_COSTA_VERDE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_DELVADIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GENOSHA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_HALWAN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LATVERIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LATVERIA_VAR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MADRIPOOR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MBANGAWI.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MORVANIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_RUDYARDA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SLORENIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SOKOVIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SYMKARIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TRANSIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_WAKANDA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.STRAW_HATS_JOLLY_ROGER_FLAG.get().m_5456_());
				// This run of eight is kept alphabetical on its own and does not merge with the
				// run above.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ANTEGRIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ARSTOTZKA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_COBRASTAN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_IMPOR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KOLECHIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_OBRISTAN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_REPUBLIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_UNITED_FEDERATION.get().m_5456_());
				// This last run is alphabetical from ASSYRIANS to UPPER_SILESIANS.
				// FLAG_OF_HISPANIC_PEOPLE_VAR follows its base flag.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ASSYRIANS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BERBERS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_HISPANIC_PEOPLE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_HISPANIC_PEOPLE_VAR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KASHUBIANS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ROHINGYA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ROMAGNOLS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ROMANI_PEOPLE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAMI_PEOPLE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SORBS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SOUTH_SEA_ISLANDERS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_UPPER_SILESIANS.get().m_5456_());
			}).withSearchBar().withTabsBefore(FlagsThatRepresentModTabs.HISTORICAL_FLAGS_TAB.getId()).m_257652_());

	/**
	 * This is a mod-bus event, which matches the bus named in the class annotation. A listener for
	 * it on the Forge bus would never be called. The method must stay static because the
	 * annotation registers the class itself, not an instance.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The event fires once for every creative tab, including this mod's own, so the key check
		// keeps the five items out of all tabs but CreativeModeTabs.f_256869_. ResourceKey
		// instances are interned, which is why == matches the constant here.
		if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			// These five items are passed in alphabetical order by name.
			tabData.m_246326_(FlagsThatRepresentModItems.ANIMATION_ADJUSTER.get());
			tabData.m_246326_(FlagsThatRepresentModItems.FLAG_ENLARGER.get());
			tabData.m_246326_(FlagsThatRepresentModItems.FLAG_RIG.get());
			tabData.m_246326_(FlagsThatRepresentModItems.POLE_REMOVER.get());
			tabData.m_246326_(FlagsThatRepresentModItems.TURNING_WRENCH.get());
		}
	}
}

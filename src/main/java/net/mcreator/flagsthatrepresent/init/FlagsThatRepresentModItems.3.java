package net.mcreator.flagsthatrepresent.init;

import net.mcreator.flagsthatrepresent.item.AnimationAdjusterItem;
import net.mcreator.flagsthatrepresent.item.FlagEnlargerItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Item registrations for the mod. Each field is a handle that stays empty until the item registry
 * event runs, and calling get() on any of them before then throws. Code that runs in static
 * initializers or constructors must keep the RegistryObject and resolve it later.
 */
public class FlagsThatRepresentModItems {
	/**
	 * The namespace becomes the first half of every item id here, so "flag_enlarger" becomes
	 * "flags_that_represent:flag_enlarger". It must match the mod id. Nothing in this class is
	 * registered unless this register is attached to the mod event bus during mod construction.
	 * Renaming the namespace or any entry changes the ids stored in saved worlds and inventories,
	 * and stacks saved under the old id no longer load as that item.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "flags_that_represent");
	/**
	 * Static fields initialise in textual order, so REGISTRY must stay above every field that
	 * registers into it. If it were moved lower, the direct register calls further down would run
	 * against null and loading this class would fail. Each flag item is derived through block from
	 * the field of the same name in FlagsThatRepresentModBlocks, and reading that field forces
	 * that class to initialise first. Forge fires the block registry event before the item one, so
	 * the blocks are available by the time item suppliers run. Removing a flag block means
	 * removing its line here as well, because a reference to a missing field stops this class from
	 * compiling.
	 */
	public static final RegistryObject<Item> YELLOW_RACING_FLAG = block(FlagsThatRepresentModBlocks.YELLOW_RACING_FLAG);
	public static final RegistryObject<Item> FLAG_OF_AQIRIA = block(FlagsThatRepresentModBlocks.FLAG_OF_AQIRIA);
	public static final RegistryObject<Item> FLAG_OF_AZANIA = block(FlagsThatRepresentModBlocks.FLAG_OF_AZANIA);
	public static final RegistryObject<Item> FLAG_OF_BELGRIUN = block(FlagsThatRepresentModBlocks.FLAG_OF_BELGRIUN);
	public static final RegistryObject<Item> FLAG_OF_BOSQUEVERDE = block(FlagsThatRepresentModBlocks.FLAG_OF_BOSQUEVERDE);
	public static final RegistryObject<Item> FLAG_OF_BURUNDA = block(FlagsThatRepresentModBlocks.FLAG_OF_BURUNDA);
	public static final RegistryObject<Item> FLAG_OF_CANAAN = block(FlagsThatRepresentModBlocks.FLAG_OF_CANAAN);
	public static final RegistryObject<Item> FLAG_OF_CARPASIA = block(FlagsThatRepresentModBlocks.FLAG_OF_CARPASIA);
	public static final RegistryObject<Item> FLAG_OF_COSTA_SALVADOR = block(FlagsThatRepresentModBlocks.FLAG_OF_COSTA_SALVADOR);
	public static final RegistryObject<Item> FLAG_OF_COSTA_VERDE = block(FlagsThatRepresentModBlocks.FLAG_OF_COSTA_VERDE);
	public static final RegistryObject<Item> FLAG_OF_DELVADIA = block(FlagsThatRepresentModBlocks.FLAG_OF_DELVADIA);
	public static final RegistryObject<Item> FLAG_OF_GENOSHA = block(FlagsThatRepresentModBlocks.FLAG_OF_GENOSHA);
	public static final RegistryObject<Item> FLAG_OF_HALWAN = block(FlagsThatRepresentModBlocks.FLAG_OF_HALWAN);
	public static final RegistryObject<Item> FLAG_OF_LATVERIA = block(FlagsThatRepresentModBlocks.FLAG_OF_LATVERIA);
	public static final RegistryObject<Item> FLAG_OF_LATVERIA_VAR = block(FlagsThatRepresentModBlocks.FLAG_OF_LATVERIA_VAR);
	public static final RegistryObject<Item> FLAG_OF_MADRIPOOR = block(FlagsThatRepresentModBlocks.FLAG_OF_MADRIPOOR);
	public static final RegistryObject<Item> FLAG_OF_MBANGAWI = block(FlagsThatRepresentModBlocks.FLAG_OF_MBANGAWI);
	public static final RegistryObject<Item> FLAG_OF_MORVANIA = block(FlagsThatRepresentModBlocks.FLAG_OF_MORVANIA);
	public static final RegistryObject<Item> FLAG_OF_RUDYARDA = block(FlagsThatRepresentModBlocks.FLAG_OF_RUDYARDA);
	public static final RegistryObject<Item> FLAG_OF_SLORENIA = block(FlagsThatRepresentModBlocks.FLAG_OF_SLORENIA);
	public static final RegistryObject<Item> FLAG_OF_SOKOVIA = block(FlagsThatRepresentModBlocks.FLAG_OF_SOKOVIA);
	public static final RegistryObject<Item> FLAG_OF_SYMKARIA = block(FlagsThatRepresentModBlocks.FLAG_OF_SYMKARIA);
	public static final RegistryObject<Item> FLAG_OF_TRANSIA = block(FlagsThatRepresentModBlocks.FLAG_OF_TRANSIA);
	public static final RegistryObject<Item> FLAG_OF_WAKANDA = block(FlagsThatRepresentModBlocks.FLAG_OF_WAKANDA);
	/**
	 * The constructor reference is only a supplier. The item is built once, when the registry
	 * event runs, not when this field is assigned. The name must be a valid resource path of
	 * lowercase letters, digits, and _ - . / only; anything else makes registration throw.
	 * Registering the same name twice in this register also throws, so every new entry needs a
	 * name not already used.
	 */
	public static final RegistryObject<Item> FLAG_ENLARGER = REGISTRY.register("flag_enlarger", FlagEnlargerItem::new);
	/**
	 * Built lazily in the same way as the enlarger, and subject to the same naming and uniqueness
	 * rules.
	 */
	public static final RegistryObject<Item> ANIMATION_ADJUSTER = REGISTRY.register("animation_adjuster", AnimationAdjusterItem::new);
	/**
	 * Field order fixes only the order in which entries are handed to the registry. Ids come from
	 * the registered names, so lines can be moved without changing any id.
	 */
	public static final RegistryObject<Item> ECOLOGY_FLAG = block(FlagsThatRepresentModBlocks.ECOLOGY_FLAG);
	public static final RegistryObject<Item> FLAG_OF_ADELAIDE = block(FlagsThatRepresentModBlocks.FLAG_OF_ADELAIDE);
	public static final RegistryObject<Item> FLAG_OF_AUSTRALIAN_CAPITAL_TERRITORY = block(FlagsThatRepresentModBlocks.FLAG_OF_AUSTRALIAN_CAPITAL_TERRITORY);
	public static final RegistryObject<Item> FLAG_OF_BRISBANE = block(FlagsThatRepresentModBlocks.FLAG_OF_BRISBANE);
	public static final RegistryObject<Item> FLAG_OF_DANGAR_ISLAND = block(FlagsThatRepresentModBlocks.FLAG_OF_DANGAR_ISLAND);
	public static final RegistryObject<Item> FLAG_OF_DARWIN = block(FlagsThatRepresentModBlocks.FLAG_OF_DARWIN);
	public static final RegistryObject<Item> FLAG_OF_HOBART = block(FlagsThatRepresentModBlocks.FLAG_OF_HOBART);
	public static final RegistryObject<Item> FLAG_OF_LORD_HOWE_ISLAND = block(FlagsThatRepresentModBlocks.FLAG_OF_LORD_HOWE_ISLAND);
	public static final RegistryObject<Item> FLAG_OF_MELBOURNE = block(FlagsThatRepresentModBlocks.FLAG_OF_MELBOURNE);
	public static final RegistryObject<Item> FLAG_OF_MER_ISLAND = block(FlagsThatRepresentModBlocks.FLAG_OF_MER_ISLAND);
	public static final RegistryObject<Item> FLAG_OF_NEW_SOUTH_WALES = block(FlagsThatRepresentModBlocks.FLAG_OF_NEW_SOUTH_WALES);
	public static final RegistryObject<Item> FLAG_OF_NORTHERN_TERRITORY = block(FlagsThatRepresentModBlocks.FLAG_OF_NORTHERN_TERRITORY);
	public static final RegistryObject<Item> FLAG_OF_PERTH = block(FlagsThatRepresentModBlocks.FLAG_OF_PERTH);
	public static final RegistryObject<Item> FLAG_OF_QUEENSLAND = block(FlagsThatRepresentModBlocks.FLAG_OF_QUEENSLAND);
	public static final RegistryObject<Item> FLAG_OF_SAIBAI_ISLAND = block(FlagsThatRepresentModBlocks.FLAG_OF_SAIBAI_ISLAND);
	public static final RegistryObject<Item> FLAG_OF_SCOTLAND_ISLAND = block(FlagsThatRepresentModBlocks.FLAG_OF_SCOTLAND_ISLAND);
	public static final RegistryObject<Item> FLAG_OF_SOUTH_AUSTRALIA = block(FlagsThatRepresentModBlocks.FLAG_OF_SOUTH_AUSTRALIA);
	public static final RegistryObject<Item> FLAG_OF_SYDNEY = block(FlagsThatRepresentModBlocks.FLAG_OF_SYDNEY);
	public static final RegistryObject<Item> FLAG_OF_TASMANIA = block(FlagsThatRepresentModBlocks.FLAG_OF_TASMANIA);
	public static final RegistryObject<Item> FLAG_OF_TIWI_ISLANDS = block(FlagsThatRepresentModBlocks.FLAG_OF_TIWI_ISLANDS);
	public static final RegistryObject<Item> FLAG_OF_VICTORIA_STATE = block(FlagsThatRepresentModBlocks.FLAG_OF_VICTORIA_STATE);
	public static final RegistryObject<Item> FLAG_OF_WESTERN_AUSTRALIA = block(FlagsThatRepresentModBlocks.FLAG_OF_WESTERN_AUSTRALIA);
	public static final RegistryObject<Item> FLAG_OF_HAIPHONG = block(FlagsThatRepresentModBlocks.FLAG_OF_HAIPHONG);
	public static final RegistryObject<Item> FLAG_OF_HANOI = block(FlagsThatRepresentModBlocks.FLAG_OF_HANOI);
	public static final RegistryObject<Item> FLAG_OF_LAO_CAI = block(FlagsThatRepresentModBlocks.FLAG_OF_LAO_CAI);
	public static final RegistryObject<Item> FLAG_OF_BULGARIA_SECOND_EMPIRE = block(FlagsThatRepresentModBlocks.FLAG_OF_BULGARIA_SECOND_EMPIRE);
	public static final RegistryObject<Item> FLAG_OF_CIREBON_SULTANATE = block(FlagsThatRepresentModBlocks.FLAG_OF_CIREBON_SULTANATE);
	public static final RegistryObject<Item> FLAG_OF_COMOROS_1996 = block(FlagsThatRepresentModBlocks.FLAG_OF_COMOROS_1996);
	public static final RegistryObject<Item> FLAG_OF_IRAQ_1959 = block(FlagsThatRepresentModBlocks.FLAG_OF_IRAQ_1959);
	public static final RegistryObject<Item> FLAG_OF_LESOTHO_1987 = block(FlagsThatRepresentModBlocks.FLAG_OF_LESOTHO_1987);
	public static final RegistryObject<Item> FLAG_OF_MALAWI_2010 = block(FlagsThatRepresentModBlocks.FLAG_OF_MALAWI_2010);
	public static final RegistryObject<Item> FLAG_OF_MAURITANIA_1959 = block(FlagsThatRepresentModBlocks.FLAG_OF_MAURITANIA_1959);
	public static final RegistryObject<Item> FLAG_OF_ZAIRE = block(FlagsThatRepresentModBlocks.FLAG_OF_ZAIRE);
	public static final RegistryObject<Item> STRAW_HATS_JOLLY_ROGER_FLAG = block(FlagsThatRepresentModBlocks.STRAW_HATS_JOLLY_ROGER_FLAG);
	public static final RegistryObject<Item> FLAG_OF_SUDAN_1956 = block(FlagsThatRepresentModBlocks.FLAG_OF_SUDAN_1956);
	public static final RegistryObject<Item> FLAG_OF_ANTEGRIA = block(FlagsThatRepresentModBlocks.FLAG_OF_ANTEGRIA);
	public static final RegistryObject<Item> FLAG_OF_ARSTOTZKA = block(FlagsThatRepresentModBlocks.FLAG_OF_ARSTOTZKA);
	public static final RegistryObject<Item> FLAG_OF_COBRASTAN = block(FlagsThatRepresentModBlocks.FLAG_OF_COBRASTAN);
	public static final RegistryObject<Item> FLAG_OF_IMPOR = block(FlagsThatRepresentModBlocks.FLAG_OF_IMPOR);
	public static final RegistryObject<Item> FLAG_OF_KOLECHIA = block(FlagsThatRepresentModBlocks.FLAG_OF_KOLECHIA);
	public static final RegistryObject<Item> FLAG_OF_OBRISTAN = block(FlagsThatRepresentModBlocks.FLAG_OF_OBRISTAN);
	public static final RegistryObject<Item> FLAG_OF_REPUBLIA = block(FlagsThatRepresentModBlocks.FLAG_OF_REPUBLIA);
	public static final RegistryObject<Item> FLAG_OF_UNITED_FEDERATION = block(FlagsThatRepresentModBlocks.FLAG_OF_UNITED_FEDERATION);
	public static final RegistryObject<Item> FLAG_OF_AKROTIRI_AND_DHEKELIA_AIR_FORCE = block(FlagsThatRepresentModBlocks.FLAG_OF_AKROTIRI_AND_DHEKELIA_AIR_FORCE);
	public static final RegistryObject<Item> FLAG_OF_BELGIUM_STATE = block(FlagsThatRepresentModBlocks.FLAG_OF_BELGIUM_STATE);
	public static final RegistryObject<Item> FLAG_OF_BOLIVIA_NAVAL = block(FlagsThatRepresentModBlocks.FLAG_OF_BOLIVIA_NAVAL);
	public static final RegistryObject<Item> FLAG_OF_BULGARIA_NAVAL = block(FlagsThatRepresentModBlocks.FLAG_OF_BULGARIA_NAVAL);
	public static final RegistryObject<Item> FLAG_OF_CHINA_PR_AIR_FORCE = block(FlagsThatRepresentModBlocks.FLAG_OF_CHINA_PR_AIR_FORCE);
	public static final RegistryObject<Item> FLAG_OF_CHINA_PR_NAVAL = block(FlagsThatRepresentModBlocks.FLAG_OF_CHINA_PR_NAVAL);
	public static final RegistryObject<Item> FLAG_OF_CRIMEA_REPUBLIC = block(FlagsThatRepresentModBlocks.FLAG_OF_CRIMEA_REPUBLIC);
	public static final RegistryObject<Item> FLAG_OF_ESWATINI_VAR = block(FlagsThatRepresentModBlocks.FLAG_OF_ESWATINI_VAR);
	public static final RegistryObject<Item> FLAG_OF_JETHOU = block(FlagsThatRepresentModBlocks.FLAG_OF_JETHOU);
	public static final RegistryObject<Item> FLAG_OF_KABYLIA = block(FlagsThatRepresentModBlocks.FLAG_OF_KABYLIA);
	public static final RegistryObject<Item> FLAG_OF_KAWTHOOLEI = block(FlagsThatRepresentModBlocks.FLAG_OF_KAWTHOOLEI);
	public static final RegistryObject<Item> FLAG_OF_LATVIA_NAVAL = block(FlagsThatRepresentModBlocks.FLAG_OF_LATVIA_NAVAL);
	public static final RegistryObject<Item> FLAG_OF_LIECHTENSTEIN_STATE = block(FlagsThatRepresentModBlocks.FLAG_OF_LIECHTENSTEIN_STATE);
	public static final RegistryObject<Item> FLAG_OF_KOREA_NORTH_AIR_FORCE = block(FlagsThatRepresentModBlocks.FLAG_OF_KOREA_NORTH_AIR_FORCE);
	public static final RegistryObject<Item> FLAG_OF_KOREA_NORTH_ARMY = block(FlagsThatRepresentModBlocks.FLAG_OF_KOREA_NORTH_ARMY);
	public static final RegistryObject<Item> FLAG_OF_PAKISTAN_ARMY = block(FlagsThatRepresentModBlocks.FLAG_OF_PAKISTAN_ARMY);
	public static final RegistryObject<Item> FLAG_OF_SINGAPORE_NAVAL = block(FlagsThatRepresentModBlocks.FLAG_OF_SINGAPORE_NAVAL);
	public static final RegistryObject<Item> FLAG_OF_KOREA_SOUTH_ARMY = block(FlagsThatRepresentModBlocks.FLAG_OF_KOREA_SOUTH_ARMY);
	public static final RegistryObject<Item> FLAG_OF_ABKHAZIA_NAVAL = block(FlagsThatRepresentModBlocks.FLAG_OF_ABKHAZIA_NAVAL);
	public static final RegistryObject<Item> FLAG_OF_AZERBAIJAN_NAVAL = block(FlagsThatRepresentModBlocks.FLAG_OF_AZERBAIJAN_NAVAL);
	public static final RegistryObject<Item> FLAG_OF_CHINA_PR_AEROSPACE_FORCE = block(FlagsThatRepresentModBlocks.FLAG_OF_CHINA_PR_AEROSPACE_FORCE);
	public static final RegistryObject<Item> FLAG_OF_CHINA_PR_ARMY = block(FlagsThatRepresentModBlocks.FLAG_OF_CHINA_PR_ARMY);
	public static final RegistryObject<Item> FLAG_OF_CHINA_REPUBLIC_ARMY = block(FlagsThatRepresentModBlocks.FLAG_OF_CHINA_REPUBLIC_ARMY);
	public static final RegistryObject<Item> FLAG_OF_FRANCE_NAVAL = block(FlagsThatRepresentModBlocks.FLAG_OF_FRANCE_NAVAL);
	public static final RegistryObject<Item> FLAG_OF_INDIA_NAVAL = block(FlagsThatRepresentModBlocks.FLAG_OF_INDIA_NAVAL);
	public static final RegistryObject<Item> FLAG_OF_JAMAICA_CIVIL = block(FlagsThatRepresentModBlocks.FLAG_OF_JAMAICA_CIVIL);
	public static final RegistryObject<Item> FLAG_OF_MEXICO_STATE = block(FlagsThatRepresentModBlocks.FLAG_OF_MEXICO_STATE);
	public static final RegistryObject<Item> FLAG_OF_KOREA_NORTH_MISSILE_ADMINISTRATION = block(FlagsThatRepresentModBlocks.FLAG_OF_KOREA_NORTH_MISSILE_ADMINISTRATION);
	public static final RegistryObject<Item> FLAG_OF_OROMIA_INDEPENDENT = block(FlagsThatRepresentModBlocks.FLAG_OF_OROMIA_INDEPENDENT);
	public static final RegistryObject<Item> FLAG_OF_PHILIPPINES_NAVAL_JACK = block(FlagsThatRepresentModBlocks.FLAG_OF_PHILIPPINES_NAVAL_JACK);
	public static final RegistryObject<Item> FLAG_OF_PHILIPPINES_WAR = block(FlagsThatRepresentModBlocks.FLAG_OF_PHILIPPINES_WAR);
	public static final RegistryObject<Item> FLAG_OF_RIAU = block(FlagsThatRepresentModBlocks.FLAG_OF_RIAU);
	public static final RegistryObject<Item> FLAG_OF_SUDAN_VAR = block(FlagsThatRepresentModBlocks.FLAG_OF_SUDAN_VAR);
	public static final RegistryObject<Item> FLAG_OF_UNITED_KINGDOM_ARMY = block(FlagsThatRepresentModBlocks.FLAG_OF_UNITED_KINGDOM_ARMY);
	public static final RegistryObject<Item> FLAG_OF_VIETNAM_NAVAL = block(FlagsThatRepresentModBlocks.FLAG_OF_VIETNAM_NAVAL);
	public static final RegistryObject<Item> FLAG_OF_VIETNAM_WAR = block(FlagsThatRepresentModBlocks.FLAG_OF_VIETNAM_WAR);
	public static final RegistryObject<Item> FLAG_OF_AUCKLAND = block(FlagsThatRepresentModBlocks.FLAG_OF_AUCKLAND);
	public static final RegistryObject<Item> FLAG_OF_CHRISTCHURCH = block(FlagsThatRepresentModBlocks.FLAG_OF_CHRISTCHURCH);
	public static final RegistryObject<Item> FLAG_OF_DUNEDIN = block(FlagsThatRepresentModBlocks.FLAG_OF_DUNEDIN);
	public static final RegistryObject<Item> FLAG_OF_INVERCARGILL = block(FlagsThatRepresentModBlocks.FLAG_OF_INVERCARGILL);
	public static final RegistryObject<Item> FLAG_OF_NAPIER = block(FlagsThatRepresentModBlocks.FLAG_OF_NAPIER);
	public static final RegistryObject<Item> FLAG_OF_NELSON = block(FlagsThatRepresentModBlocks.FLAG_OF_NELSON);
	public static final RegistryObject<Item> FLAG_OF_OTAGO = block(FlagsThatRepresentModBlocks.FLAG_OF_OTAGO);
	public static final RegistryObject<Item> FLAG_OF_PALMERSTON_NORTH = block(FlagsThatRepresentModBlocks.FLAG_OF_PALMERSTON_NORTH);
	public static final RegistryObject<Item> FLAG_OF_WELLINGTON = block(FlagsThatRepresentModBlocks.FLAG_OF_WELLINGTON);
	public static final RegistryObject<Item> WHITE_LIGHT_GREY_FLAG = block(FlagsThatRepresentModBlocks.WHITE_LIGHT_GREY_FLAG);
	public static final RegistryObject<Item> WHITE_GREY_FLAG = block(FlagsThatRepresentModBlocks.WHITE_GREY_FLAG);
	public static final RegistryObject<Item> WHITE_BLACK_FLAG = block(FlagsThatRepresentModBlocks.WHITE_BLACK_FLAG);
	public static final RegistryObject<Item> WHITE_BROWN_FLAG = block(FlagsThatRepresentModBlocks.WHITE_BROWN_FLAG);
	public static final RegistryObject<Item> WHITE_RED_FLAG = block(FlagsThatRepresentModBlocks.WHITE_RED_FLAG);
	public static final RegistryObject<Item> WHITE_ORANGE_FLAG = block(FlagsThatRepresentModBlocks.WHITE_ORANGE_FLAG);
	public static final RegistryObject<Item> WHITE_YELLOW_FLAG = block(FlagsThatRepresentModBlocks.WHITE_YELLOW_FLAG);
	public static final RegistryObject<Item> WHITE_LIME_FLAG = block(FlagsThatRepresentModBlocks.WHITE_LIME_FLAG);
	public static final RegistryObject<Item> WHITE_GREEN_FLAG = block(FlagsThatRepresentModBlocks.WHITE_GREEN_FLAG);
	public static final RegistryObject<Item> WHITE_CYAN_FLAG = block(FlagsThatRepresentModBlocks.WHITE_CYAN_FLAG);
	public static final RegistryObject<Item> WHITE_BLUE_FLAG = block(FlagsThatRepresentModBlocks.WHITE_BLUE_FLAG);
	public static final RegistryObject<Item> WHITE_LIGHT_BLUE_FLAG = block(FlagsThatRepresentModBlocks.WHITE_LIGHT_BLUE_FLAG);
	public static final RegistryObject<Item> WHITE_PINK_FLAG = block(FlagsThatRepresentModBlocks.WHITE_PINK_FLAG);
}

package net.mcreator.flagsthatrepresent.init;
import net.mcreator.flagsthatrepresent.block.FlagOfAbkhazSSRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfArmenianSSRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAustriaHungaryBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAustriaHungaryCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAzerbaijanSSR1921Block;
import net.mcreator.flagsthatrepresent.block.FlagOfAzerbaijanSSR1922Block;
import net.mcreator.flagsthatrepresent.block.FlagOfAzerbaijanSSRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBukharanPSRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBulgariaPeoplesRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfByelorussianSSRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfChagataiKhanateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfChinaRepublic1912Block;
import net.mcreator.flagsthatrepresent.block.FlagOfChineseEmpireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfChineseEmpireVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCrimeanASSRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCroatiaSlavoniaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDanzigFreeCityBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEastGermanyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEastGermanyOppositionBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEstonianSSRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFarEasternRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFormosaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFrenchSecondRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGeorgia1990Block;
import net.mcreator.flagsthatrepresent.block.FlagOfGeorgianSSRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGermanEmpireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGermanEmpireCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGermanEmpireColonialBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGermanEmpireWarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGoldenHordeBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGreatBritainBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGreatBritainCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGreatBritainNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGreatBritainStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHolyRomanEmpireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHungaryKingdomBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIlkhanateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfItalianEmpireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfJapaneseImperialArmyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKareloFinnishSSRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKazakhSSR1940Block;
import net.mcreator.flagsthatrepresent.block.FlagOfKazakhSSRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKhorezmPSRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKirghizSSR1940Block;
import net.mcreator.flagsthatrepresent.block.FlagOfKirghizSSRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNewfoundlandAndLabradorBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNorthwestTerritoriesBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNovaScotiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNunatsiavutBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNunavutBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfOttawaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPrinceEdwardIslandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfQuebecCityBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfReginaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaguenayLacSaintJeanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaskatchewanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfStAlbertBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfStJohnsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTorontoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUnitedColoniesBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfVancouverBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfVancouverIslandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfVictoriaCABlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWesternCanadaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWhitehorseBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWinnipegBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfYellowknifeBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfYukonBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds every flag block this mod adds, one static field per block. Each field is created when the
 * class loads, but the block inside it is not. The block object only comes into being when Forge
 * fires the block registry event. Reading any of these fields with get() before that event has run
 * fails instead of returning a block. Code that needs the Block instance must therefore wait until
 * registration is complete.
 */
public class FlagsThatRepresentModBlocks {
	/**
	 * The second argument is the namespace for every entry below. The path "flag_of_yukon" becomes
	 * the full ID "flags_that_represent:flag_of_yukon". Nothing here reaches the game until this
	 * DeferredRegister is attached to the mod event bus. If that step is skipped, every
	 * RegistryObject stays empty. Changing the namespace changes every block ID at once.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "flags_that_represent");
	/**
	 * Each entry pairs a registry path with a supplier, not a finished block. Forge only allows
	 * blocks to be built during the registry event, which is why the constructor sits inside the
	 * lambda. Calling "new" directly in the field initializer would build the block during class
	 * loading, outside that window. The path is the ID written into saved worlds. Renaming a path
	 * after worlds exist leaves blocks placed under the old ID without a match when those worlds
	 * load. Paths must be lowercase letters, digits and underscores. A path used twice in this
	 * register makes the second register call throw.
	 */
	public static final RegistryObject<Block> FLAG_OF_NEWFOUNDLAND_AND_LABRADOR = REGISTRY.register("flag_of_newfoundland_and_labrador", () -> new FlagOfNewfoundlandAndLabradorBlock());
	public static final RegistryObject<Block> FLAG_OF_NORTHWEST_TERRITORIES = REGISTRY.register("flag_of_northwest_territories", () -> new FlagOfNorthwestTerritoriesBlock());
	public static final RegistryObject<Block> FLAG_OF_NOVA_SCOTIA = REGISTRY.register("flag_of_nova_scotia", () -> new FlagOfNovaScotiaBlock());
	public static final RegistryObject<Block> FLAG_OF_NUNATSIAVUT = REGISTRY.register("flag_of_nunatsiavut", () -> new FlagOfNunatsiavutBlock());
	public static final RegistryObject<Block> FLAG_OF_NUNAVUT = REGISTRY.register("flag_of_nunavut", () -> new FlagOfNunavutBlock());
	public static final RegistryObject<Block> FLAG_OF_OTTAWA = REGISTRY.register("flag_of_ottawa", () -> new FlagOfOttawaBlock());
	public static final RegistryObject<Block> FLAG_OF_QUEBEC_CITY = REGISTRY.register("flag_of_quebec_city", () -> new FlagOfQuebecCityBlock());
	public static final RegistryObject<Block> FLAG_OF_REGINA = REGISTRY.register("flag_of_regina", () -> new FlagOfReginaBlock());
	public static final RegistryObject<Block> FLAG_OF_SAGUENAY_LAC_SAINT_JEAN = REGISTRY.register("flag_of_saguenay_lac_saint_jean", () -> new FlagOfSaguenayLacSaintJeanBlock());
	public static final RegistryObject<Block> FLAG_OF_ST_ALBERT = REGISTRY.register("flag_of_st_albert", () -> new FlagOfStAlbertBlock());
	public static final RegistryObject<Block> FLAG_OF_ST_JOHNS = REGISTRY.register("flag_of_st_johns", () -> new FlagOfStJohnsBlock());
	public static final RegistryObject<Block> FLAG_OF_TORONTO = REGISTRY.register("flag_of_toronto", () -> new FlagOfTorontoBlock());
	public static final RegistryObject<Block> FLAG_OF_VANCOUVER = REGISTRY.register("flag_of_vancouver", () -> new FlagOfVancouverBlock());
	public static final RegistryObject<Block> FLAG_OF_VANCOUVER_ISLAND = REGISTRY.register("flag_of_vancouver_island", () -> new FlagOfVancouverIslandBlock());
	/**
	 * The "_ca" suffix is part of the saved ID, giving "flags_that_represent:flag_of_victoria_ca".
	 * The upper-case field name only matters to Java code. The path string is what the game stores
	 * and looks up.
	 */
	public static final RegistryObject<Block> FLAG_OF_VICTORIA_CA = REGISTRY.register("flag_of_victoria_ca", () -> new FlagOfVictoriaCABlock());
	public static final RegistryObject<Block> FLAG_OF_SASKATCHEWAN = REGISTRY.register("flag_of_saskatchewan", () -> new FlagOfSaskatchewanBlock());
	public static final RegistryObject<Block> FLAG_OF_WESTERN_CANADA = REGISTRY.register("flag_of_western_canada", () -> new FlagOfWesternCanadaBlock());
	public static final RegistryObject<Block> FLAG_OF_PRINCE_EDWARD_ISLAND = REGISTRY.register("flag_of_prince_edward_island", () -> new FlagOfPrinceEdwardIslandBlock());
	public static final RegistryObject<Block> FLAG_OF_WHITEHORSE = REGISTRY.register("flag_of_whitehorse", () -> new FlagOfWhitehorseBlock());
	public static final RegistryObject<Block> FLAG_OF_WINNIPEG = REGISTRY.register("flag_of_winnipeg", () -> new FlagOfWinnipegBlock());
	public static final RegistryObject<Block> FLAG_OF_YELLOWKNIFE = REGISTRY.register("flag_of_yellowknife", () -> new FlagOfYellowknifeBlock());
	public static final RegistryObject<Block> FLAG_OF_YUKON = REGISTRY.register("flag_of_yukon", () -> new FlagOfYukonBlock());
	/**
	 * The order of these fields sets the order in which entries are handed to the register. No
	 * entry here reads another, so placing a new block anywhere in the list is enough. The list
	 * does not need to follow alphabetical order, as the Canadian and historical groups already
	 * show.
	 */
	public static final RegistryObject<Block> FLAG_OF_ABKHAZ_SSR = REGISTRY.register("flag_of_abkhaz_ssr", () -> new FlagOfAbkhazSSRBlock());
	public static final RegistryObject<Block> FLAG_OF_ARMENIAN_SSR = REGISTRY.register("flag_of_armenian_ssr", () -> new FlagOfArmenianSSRBlock());
	public static final RegistryObject<Block> FLAG_OF_AUSTRIA_HUNGARY = REGISTRY.register("flag_of_austria_hungary", () -> new FlagOfAustriaHungaryBlock());
	public static final RegistryObject<Block> FLAG_OF_AUSTRIA_HUNGARY_CIVIL = REGISTRY.register("flag_of_austria_hungary_civil", () -> new FlagOfAustriaHungaryCivilBlock());
	public static final RegistryObject<Block> FLAG_OF_AZERBAIJAN_SSR = REGISTRY.register("flag_of_azerbaijan_ssr", () -> new FlagOfAzerbaijanSSRBlock());
	/**
	 * Suffixed paths such as "_1921" and "_1922" are separate, independent entries alongside the
	 * unsuffixed "flag_of_azerbaijan_ssr". Each has its own block class and its own ID, and none
	 * replaces another. The same holds for the "_1940" entries, and for "_var", "_civil", "_war",
	 * "_state", "_naval" and "_colonial".
	 */
	public static final RegistryObject<Block> FLAG_OF_AZERBAIJAN_SSR_1921 = REGISTRY.register("flag_of_azerbaijan_ssr_1921", () -> new FlagOfAzerbaijanSSR1921Block());
	public static final RegistryObject<Block> FLAG_OF_AZERBAIJAN_SSR_1922 = REGISTRY.register("flag_of_azerbaijan_ssr_1922", () -> new FlagOfAzerbaijanSSR1922Block());
	public static final RegistryObject<Block> FLAG_OF_BUKHARAN_PSR = REGISTRY.register("flag_of_bukharan_psr", () -> new FlagOfBukharanPSRBlock());
	public static final RegistryObject<Block> FLAG_OF_BYELORUSSIAN_SSR = REGISTRY.register("flag_of_byelorussian_ssr", () -> new FlagOfByelorussianSSRBlock());
	public static final RegistryObject<Block> FLAG_OF_CHAGATAI_KHANATE = REGISTRY.register("flag_of_chagatai_khanate", () -> new FlagOfChagataiKhanateBlock());
	public static final RegistryObject<Block> FLAG_OF_CHINA_REPUBLIC_1912 = REGISTRY.register("flag_of_china_republic_1912", () -> new FlagOfChinaRepublic1912Block());
	public static final RegistryObject<Block> FLAG_OF_CHINESE_EMPIRE = REGISTRY.register("flag_of_chinese_empire", () -> new FlagOfChineseEmpireBlock());
	public static final RegistryObject<Block> FLAG_OF_CHINESE_EMPIRE_VAR = REGISTRY.register("flag_of_chinese_empire_var", () -> new FlagOfChineseEmpireVarBlock());
	public static final RegistryObject<Block> FLAG_OF_CRIMEAN_ASSR = REGISTRY.register("flag_of_crimean_assr", () -> new FlagOfCrimeanASSRBlock());
	public static final RegistryObject<Block> FLAG_OF_CROATIA_SLAVONIA = REGISTRY.register("flag_of_croatia_slavonia", () -> new FlagOfCroatiaSlavoniaBlock());
	public static final RegistryObject<Block> FLAG_OF_DANZIG_FREE_CITY = REGISTRY.register("flag_of_danzig_free_city", () -> new FlagOfDanzigFreeCityBlock());
	public static final RegistryObject<Block> FLAG_OF_EAST_GERMANY = REGISTRY.register("flag_of_east_germany", () -> new FlagOfEastGermanyBlock());
	public static final RegistryObject<Block> FLAG_OF_EAST_GERMANY_OPPOSITION = REGISTRY.register("flag_of_east_germany_opposition", () -> new FlagOfEastGermanyOppositionBlock());
	public static final RegistryObject<Block> FLAG_OF_ESTONIAN_SSR = REGISTRY.register("flag_of_estonian_ssr", () -> new FlagOfEstonianSSRBlock());
	public static final RegistryObject<Block> FLAG_OF_FAR_EASTERN_REPUBLIC = REGISTRY.register("flag_of_far_eastern_republic", () -> new FlagOfFarEasternRepublicBlock());
	public static final RegistryObject<Block> FLAG_OF_FORMOSA = REGISTRY.register("flag_of_formosa", () -> new FlagOfFormosaBlock());
	/**
	 * This entry sits outside the alphabetical run around it. Its position has no effect on its ID
	 * or its behaviour.
	 */
	public static final RegistryObject<Block> FLAG_OF_BULGARIA_PEOPLES_REPUBLIC = REGISTRY.register("flag_of_bulgaria_peoples_republic", () -> new FlagOfBulgariaPeoplesRepublicBlock());
	public static final RegistryObject<Block> FLAG_OF_UNITED_COLONIES = REGISTRY.register("flag_of_united_colonies", () -> new FlagOfUnitedColoniesBlock());
	public static final RegistryObject<Block> FLAG_OF_FRENCH_SECOND_REPUBLIC = REGISTRY.register("flag_of_french_second_republic", () -> new FlagOfFrenchSecondRepublicBlock());
	public static final RegistryObject<Block> FLAG_OF_GEORGIA_1990 = REGISTRY.register("flag_of_georgia_1990", () -> new FlagOfGeorgia1990Block());
	public static final RegistryObject<Block> FLAG_OF_GEORGIAN_SSR = REGISTRY.register("flag_of_georgian_ssr", () -> new FlagOfGeorgianSSRBlock());
	public static final RegistryObject<Block> FLAG_OF_GERMAN_EMPIRE = REGISTRY.register("flag_of_german_empire", () -> new FlagOfGermanEmpireBlock());
	public static final RegistryObject<Block> FLAG_OF_GERMAN_EMPIRE_CIVIL = REGISTRY.register("flag_of_german_empire_civil", () -> new FlagOfGermanEmpireCivilBlock());
	public static final RegistryObject<Block> FLAG_OF_GERMAN_EMPIRE_WAR = REGISTRY.register("flag_of_german_empire_war", () -> new FlagOfGermanEmpireWarBlock());
	public static final RegistryObject<Block> FLAG_OF_GERMAN_EMPIRE_COLONIAL = REGISTRY.register("flag_of_german_empire_colonial", () -> new FlagOfGermanEmpireColonialBlock());
	public static final RegistryObject<Block> FLAG_OF_GOLDEN_HORDE = REGISTRY.register("flag_of_golden_horde", () -> new FlagOfGoldenHordeBlock());
	/**
	 * The four Great Britain fields build four distinct block classes. Each gets its own ID, so
	 * each can be placed, saved and looked up on its own.
	 */
	public static final RegistryObject<Block> FLAG_OF_GREAT_BRITAIN = REGISTRY.register("flag_of_great_britain", () -> new FlagOfGreatBritainBlock());
	public static final RegistryObject<Block> FLAG_OF_GREAT_BRITAIN_CIVIL = REGISTRY.register("flag_of_great_britain_civil", () -> new FlagOfGreatBritainCivilBlock());
	public static final RegistryObject<Block> FLAG_OF_GREAT_BRITAIN_STATE = REGISTRY.register("flag_of_great_britain_state", () -> new FlagOfGreatBritainStateBlock());
	public static final RegistryObject<Block> FLAG_OF_GREAT_BRITAIN_NAVAL = REGISTRY.register("flag_of_great_britain_naval", () -> new FlagOfGreatBritainNavalBlock());
	public static final RegistryObject<Block> FLAG_OF_HOLY_ROMAN_EMPIRE = REGISTRY.register("flag_of_holy_roman_empire", () -> new FlagOfHolyRomanEmpireBlock());
	public static final RegistryObject<Block> FLAG_OF_HUNGARY_KINGDOM = REGISTRY.register("flag_of_hungary_kingdom", () -> new FlagOfHungaryKingdomBlock());
	public static final RegistryObject<Block> FLAG_OF_ILKHANATE = REGISTRY.register("flag_of_ilkhanate", () -> new FlagOfIlkhanateBlock());
	public static final RegistryObject<Block> FLAG_OF_ITALIAN_EMPIRE = REGISTRY.register("flag_of_italian_empire", () -> new FlagOfItalianEmpireBlock());
	public static final RegistryObject<Block> FLAG_OF_JAPANESE_IMPERIAL_ARMY = REGISTRY.register("flag_of_japanese_imperial_army", () -> new FlagOfJapaneseImperialArmyBlock());
	public static final RegistryObject<Block> FLAG_OF_KARELO_FINNISH_SSR = REGISTRY.register("flag_of_karelo_finnish_ssr", () -> new FlagOfKareloFinnishSSRBlock());
	public static final RegistryObject<Block> FLAG_OF_KAZAKH_SSR = REGISTRY.register("flag_of_kazakh_ssr", () -> new FlagOfKazakhSSRBlock());
	public static final RegistryObject<Block> FLAG_OF_KAZAKH_SSR_1940 = REGISTRY.register("flag_of_kazakh_ssr_1940", () -> new FlagOfKazakhSSR1940Block());
	public static final RegistryObject<Block> FLAG_OF_KHOREZM_PSR = REGISTRY.register("flag_of_khorezm_psr", () -> new FlagOfKhorezmPSRBlock());
	public static final RegistryObject<Block> FLAG_OF_KIRGHIZ_SSR = REGISTRY.register("flag_of_kirghiz_ssr", () -> new FlagOfKirghizSSRBlock());
	/**
	 * Every field is typed as RegistryObject<Block>, not as the specific flag class. Callers that
	 * need members of the subclass have to cast the value returned by get().
	 */
	public static final RegistryObject<Block> FLAG_OF_KIRGHIZ_SSR_1940 = REGISTRY.register("flag_of_kirghiz_ssr_1940", () -> new FlagOfKirghizSSR1940Block());
}

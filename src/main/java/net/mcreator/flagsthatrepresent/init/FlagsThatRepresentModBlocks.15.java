package net.mcreator.flagsthatrepresent.init;

import net.mcreator.flagsthatrepresent.block.BlackRacingFlagBlock;
import net.mcreator.flagsthatrepresent.block.BlueRacingFlagBlock;
import net.mcreator.flagsthatrepresent.block.ChequeredRacingFlagBlock;
import net.mcreator.flagsthatrepresent.block.Code60RacingFlagBlock;
import net.mcreator.flagsthatrepresent.block.DisqualificationRacingFlagBlock;
import net.mcreator.flagsthatrepresent.block.EcologyFlagBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAdelaideBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAntegriaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAqiriaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAustralianCapitalTerritoryBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAzaniaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBelgriunBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBosqueverdeBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBrisbaneBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBulgariaSecondEmpireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBurundaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCanaanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCarpasiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCirebonSultanateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfComoros1996Block;
import net.mcreator.flagsthatrepresent.block.FlagOfCostaSalvadorBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCostaVerdeBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDangarIslandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDarwinBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDelvadiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGenoshaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHaiphongBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHalwanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHanoiBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHobartBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIraq1959Block;
import net.mcreator.flagsthatrepresent.block.FlagOfLaoCaiBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLatveriaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLatveriaVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLesotho1987Block;
import net.mcreator.flagsthatrepresent.block.FlagOfLordHoweIslandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMadripoorBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMalawi2010Block;
import net.mcreator.flagsthatrepresent.block.FlagOfMauritania1959Block;
import net.mcreator.flagsthatrepresent.block.FlagOfMbangawiBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMelbourneBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMerIslandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMorvaniaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNewSouthWalesBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNorthernTerritoryBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPerthBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfQueenslandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRudyardaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaibaiIslandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfScotlandIslandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSloreniaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSokoviaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSouthAustraliaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSudan1956Block;
import net.mcreator.flagsthatrepresent.block.FlagOfSydneyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSymkariaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTasmaniaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTiwiIslandsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTransiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfVictoriaStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWakandaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWesternAustraliaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfZaireBlock;
import net.mcreator.flagsthatrepresent.block.FourthSubstituteFlagBlock;
import net.mcreator.flagsthatrepresent.block.GreenChequeredRacingFlagBlock;
import net.mcreator.flagsthatrepresent.block.GreenRacingFlagBlock;
import net.mcreator.flagsthatrepresent.block.HalfICSFlagBlock;
import net.mcreator.flagsthatrepresent.block.MechanicalProblemRacingFlagBlock;
import net.mcreator.flagsthatrepresent.block.RedRacingFlagBlock;
import net.mcreator.flagsthatrepresent.block.StrawHatsJollyRogerFlagBlock;
import net.mcreator.flagsthatrepresent.block.SurfaceCautionRacingFlagBlock;
import net.mcreator.flagsthatrepresent.block.UnsportsmanlikeConductRacingFlagBlock;
import net.mcreator.flagsthatrepresent.block.WhiteRacingFlagBlock;
import net.mcreator.flagsthatrepresent.block.YellowRacingFlagBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds every block this mod adds, each as a lazily filled RegistryObject. Loading the class only
 * queues the suppliers below; no Block instance is built until Forge fires the block registry
 * event for REGISTRY.
 */
public class FlagsThatRepresentModBlocks {
	/**
	 * The namespace string becomes the first half of every block id, e.g.
	 * "flags_that_represent:black_racing_flag". It has to equal the mod id, or the blocks land
	 * under a namespace the mod's assets and data are not looked up in. Nothing in this class
	 * reaches the game until REGISTRY is registered on the mod event bus.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS,
			"flags_that_represent");
	/**
	 * Each entry passes a constructor reference rather than a new Block, so construction waits
	 * until the registry is open. Calling get() on any of these fields before registration has run
	 * throws instead of returning null. The string is the saved id: changing it makes worlds that
	 * already hold the block lose it, and breaks blockstate, model, loot and lang entries keyed by
	 * that path. Renaming the Java constant is harmless.
	 */
	public static final RegistryObject<Block> FOURTH_SUBSTITUTE_FLAG = REGISTRY.register("fourth_substitute_flag",
			FourthSubstituteFlagBlock::new);
	/**
	 * The id stays all lowercase even though the block class name carries "ICS" in capitals.
	 * Resource location paths reject uppercase letters and throw when the entry is created.
	 */
	public static final RegistryObject<Block> HALF_ICS_FLAG = REGISTRY.register("half_ics_flag",
			HalfICSFlagBlock::new);
	public static final RegistryObject<Block> BLACK_RACING_FLAG = REGISTRY.register("black_racing_flag",
			BlackRacingFlagBlock::new);
	public static final RegistryObject<Block> BLUE_RACING_FLAG = REGISTRY.register("blue_racing_flag",
			BlueRacingFlagBlock::new);
	public static final RegistryObject<Block> CHEQUERED_RACING_FLAG = REGISTRY.register("chequered_racing_flag",
			ChequeredRacingFlagBlock::new);
	/**
	 * Digits are allowed in ids, so "code_60_racing_flag" is valid as written. Only lowercase
	 * letters, digits, '_', '-', '.' and '/' may appear in the path.
	 */
	public static final RegistryObject<Block> CODE_60_RACING_FLAG = REGISTRY.register("code_60_racing_flag",
			Code60RacingFlagBlock::new);
	/**
	 * Breaking the call before .register changes nothing; the id and supplier pair is the same as
	 * in the single-line entries.
	 */
	public static final RegistryObject<Block> DISQUALIFICATION_RACING_FLAG = REGISTRY
			.register("disqualification_racing_flag", DisqualificationRacingFlagBlock::new);
	public static final RegistryObject<Block> GREEN_CHEQUERED_RACING_FLAG = REGISTRY
			.register("green_chequered_racing_flag", GreenChequeredRacingFlagBlock::new);
	public static final RegistryObject<Block> GREEN_RACING_FLAG = REGISTRY.register("green_racing_flag",
			GreenRacingFlagBlock::new);
	public static final RegistryObject<Block> MECHANICAL_PROBLEM_RACING_FLAG = REGISTRY
			.register("mechanical_problem_racing_flag", MechanicalProblemRacingFlagBlock::new);
	public static final RegistryObject<Block> RED_RACING_FLAG = REGISTRY.register("red_racing_flag",
			RedRacingFlagBlock::new);
	public static final RegistryObject<Block> SURFACE_CAUTION_RACING_FLAG = REGISTRY
			.register("surface_caution_racing_flag", SurfaceCautionRacingFlagBlock::new);
	public static final RegistryObject<Block> UNSPORTSMANLIKE_CONDUCT_RACING_FLAG = REGISTRY
			.register("unsportsmanlike_conduct_racing_flag", UnsportsmanlikeConductRacingFlagBlock::new);
	public static final RegistryObject<Block> WHITE_RACING_FLAG = REGISTRY.register("white_racing_flag",
			WhiteRacingFlagBlock::new);
	public static final RegistryObject<Block> YELLOW_RACING_FLAG = REGISTRY.register("yellow_racing_flag",
			YellowRacingFlagBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AQIRIA = REGISTRY.register("flag_of_aqiria",
			FlagOfAqiriaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AZANIA = REGISTRY.register("flag_of_azania",
			FlagOfAzaniaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BELGRIUN = REGISTRY.register("flag_of_belgriun",
			FlagOfBelgriunBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BOSQUEVERDE = REGISTRY.register("flag_of_bosqueverde",
			FlagOfBosqueverdeBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BURUNDA = REGISTRY.register("flag_of_burunda",
			FlagOfBurundaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CANAAN = REGISTRY.register("flag_of_canaan",
			FlagOfCanaanBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CARPASIA = REGISTRY.register("flag_of_carpasia",
			FlagOfCarpasiaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_COSTA_SALVADOR = REGISTRY.register("flag_of_costa_salvador",
			FlagOfCostaSalvadorBlock::new);
	public static final RegistryObject<Block> FLAG_OF_COSTA_VERDE = REGISTRY.register("flag_of_costa_verde",
			FlagOfCostaVerdeBlock::new);
	public static final RegistryObject<Block> FLAG_OF_DELVADIA = REGISTRY.register("flag_of_delvadia",
			FlagOfDelvadiaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GENOSHA = REGISTRY.register("flag_of_genosha",
			FlagOfGenoshaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_HALWAN = REGISTRY.register("flag_of_halwan",
			FlagOfHalwanBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LATVERIA = REGISTRY.register("flag_of_latveria",
			FlagOfLatveriaBlock::new);
	/**
	 * "_var" gives this block its own id next to "flag_of_latveria". Registering two entries under
	 * one name on the same DeferredRegister throws at class load, so each variant needs a distinct
	 * suffix.
	 */
	public static final RegistryObject<Block> FLAG_OF_LATVERIA_VAR = REGISTRY.register("flag_of_latveria_var",
			FlagOfLatveriaVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MADRIPOOR = REGISTRY.register("flag_of_madripoor",
			FlagOfMadripoorBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MBANGAWI = REGISTRY.register("flag_of_mbangawi",
			FlagOfMbangawiBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MORVANIA = REGISTRY.register("flag_of_morvania",
			FlagOfMorvaniaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_RUDYARDA = REGISTRY.register("flag_of_rudyarda",
			FlagOfRudyardaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SLORENIA = REGISTRY.register("flag_of_slorenia",
			FlagOfSloreniaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SOKOVIA = REGISTRY.register("flag_of_sokovia",
			FlagOfSokoviaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SYMKARIA = REGISTRY.register("flag_of_symkaria",
			FlagOfSymkariaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TRANSIA = REGISTRY.register("flag_of_transia",
			FlagOfTransiaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_WAKANDA = REGISTRY.register("flag_of_wakanda",
			FlagOfWakandaBlock::new);
	/**
	 * The single-line form behaves the same as the wrapped entries.
	 */
	public static final RegistryObject<Block> ECOLOGY_FLAG = REGISTRY.register("ecology_flag", EcologyFlagBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ADELAIDE = REGISTRY.register("flag_of_adelaide",
			FlagOfAdelaideBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AUSTRALIAN_CAPITAL_TERRITORY = REGISTRY
			.register("flag_of_australian_capital_territory", FlagOfAustralianCapitalTerritoryBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BRISBANE = REGISTRY.register("flag_of_brisbane",
			FlagOfBrisbaneBlock::new);
	public static final RegistryObject<Block> FLAG_OF_DANGAR_ISLAND = REGISTRY.register("flag_of_dangar_island",
			FlagOfDangarIslandBlock::new);
	public static final RegistryObject<Block> FLAG_OF_DARWIN = REGISTRY.register("flag_of_darwin",
			FlagOfDarwinBlock::new);
	public static final RegistryObject<Block> FLAG_OF_HOBART = REGISTRY.register("flag_of_hobart",
			FlagOfHobartBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LORD_HOWE_ISLAND = REGISTRY.register("flag_of_lord_howe_island",
			FlagOfLordHoweIslandBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MELBOURNE = REGISTRY.register("flag_of_melbourne",
			FlagOfMelbourneBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MER_ISLAND = REGISTRY.register("flag_of_mer_island",
			FlagOfMerIslandBlock::new);
	public static final RegistryObject<Block> FLAG_OF_NEW_SOUTH_WALES = REGISTRY.register("flag_of_new_south_wales",
			FlagOfNewSouthWalesBlock::new);
	public static final RegistryObject<Block> FLAG_OF_NORTHERN_TERRITORY = REGISTRY
			.register("flag_of_northern_territory", FlagOfNorthernTerritoryBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PERTH = REGISTRY.register("flag_of_perth",
			FlagOfPerthBlock::new);
	public static final RegistryObject<Block> FLAG_OF_QUEENSLAND = REGISTRY.register("flag_of_queensland",
			FlagOfQueenslandBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAIBAI_ISLAND = REGISTRY.register("flag_of_saibai_island",
			FlagOfSaibaiIslandBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SCOTLAND_ISLAND = REGISTRY.register("flag_of_scotland_island",
			FlagOfScotlandIslandBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SOUTH_AUSTRALIA = REGISTRY.register("flag_of_south_australia",
			FlagOfSouthAustraliaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SYDNEY = REGISTRY.register("flag_of_sydney",
			FlagOfSydneyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TASMANIA = REGISTRY.register("flag_of_tasmania",
			FlagOfTasmaniaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TIWI_ISLANDS = REGISTRY.register("flag_of_tiwi_islands",
			FlagOfTiwiIslandsBlock::new);
	public static final RegistryObject<Block> FLAG_OF_VICTORIA_STATE = REGISTRY.register("flag_of_victoria_state",
			FlagOfVictoriaStateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_WESTERN_AUSTRALIA = REGISTRY
			.register("flag_of_western_australia", FlagOfWesternAustraliaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_HAIPHONG = REGISTRY.register("flag_of_haiphong",
			FlagOfHaiphongBlock::new);
	public static final RegistryObject<Block> FLAG_OF_HANOI = REGISTRY.register("flag_of_hanoi",
			FlagOfHanoiBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LAO_CAI = REGISTRY.register("flag_of_lao_cai",
			FlagOfLaoCaiBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BULGARIA_SECOND_EMPIRE = REGISTRY
			.register("flag_of_bulgaria_second_empire", FlagOfBulgariaSecondEmpireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CIREBON_SULTANATE = REGISTRY
			.register("flag_of_cirebon_sultanate", FlagOfCirebonSultanateBlock::new);
	/**
	 * The year suffix in the id is what keeps this block apart from any other flag of the same
	 * place. Dropping it from the string would change the saved id.
	 */
	public static final RegistryObject<Block> FLAG_OF_COMOROS_1996 = REGISTRY.register("flag_of_comoros_1996",
			FlagOfComoros1996Block::new);
	public static final RegistryObject<Block> FLAG_OF_IRAQ_1959 = REGISTRY.register("flag_of_iraq_1959",
			FlagOfIraq1959Block::new);
	public static final RegistryObject<Block> FLAG_OF_LESOTHO_1987 = REGISTRY.register("flag_of_lesotho_1987",
			FlagOfLesotho1987Block::new);
	public static final RegistryObject<Block> FLAG_OF_MALAWI_2010 = REGISTRY.register("flag_of_malawi_2010",
			FlagOfMalawi2010Block::new);
	public static final RegistryObject<Block> FLAG_OF_MAURITANIA_1959 = REGISTRY.register("flag_of_mauritania_1959",
			FlagOfMauritania1959Block::new);
	public static final RegistryObject<Block> FLAG_OF_ZAIRE = REGISTRY.register("flag_of_zaire",
			FlagOfZaireBlock::new);
	/**
	 * Field names follow the id upper-cased, e.g. "straw_hats_jolly_roger_flag" becomes
	 * STRAW_HATS_JOLLY_ROGER_FLAG. Nothing enforces this pairing; only the string is used as the
	 * id.
	 */
	public static final RegistryObject<Block> STRAW_HATS_JOLLY_ROGER_FLAG = REGISTRY
			.register("straw_hats_jolly_roger_flag", StrawHatsJollyRogerFlagBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SUDAN_1956 = REGISTRY.register("flag_of_sudan_1956",
			FlagOfSudan1956Block::new);
	/**
	 * Entries are queued in declaration order, and each one only needs its own unique id. Adding
	 * or moving an entry does not change the ids of the others.
	 */
	public static final RegistryObject<Block> FLAG_OF_ANTEGRIA = REGISTRY.register("flag_of_antegria",
			FlagOfAntegriaBlock::new);
}

package net.mcreator.flagsthatrepresent.init;

import net.mcreator.flagsthatrepresent.block.FlagOfAndalusiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAragonBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAsturiasBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAuvergneRhoneAlpesBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBadenWurttembergBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBadenWurttembergVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBarcelonaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBavariaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBavariaVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBerlinBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBourgogneFrancheComteBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBrandenburgBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBremenBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBremenStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCampaniaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCantabriaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCastileAndLeonBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCastillaLaManchaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCentreValDeLoireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCeutaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCologneBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfExtremaduraBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFlorenceBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFrankfurtAmMainBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGrandEstBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHamburgBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHautsDeFranceBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIleDeFranceBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLaRiojaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLimousinBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLombardyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLyonBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMadridBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMadridCommunityBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMalagaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMallorcaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMancheBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMarseilleBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMidiPyreneesBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMilanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMurciaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMurciaRegionBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNantesBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNaplesBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNavarreBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNormandyVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNouvelleAquitaineBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfOccitaniaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfParisBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfParisVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfParmaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPaysDeLaLoireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPhoenixBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPiedmontBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPisaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfProvenceAlpesCoteDAzurBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRennesBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRomeBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRomeVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSanAntonioBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSanDiegoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSanFranciscoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSanJoseBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSeattleBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSevilleBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSicilyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfStrasbourgBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTriesteBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTurinBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfValenciaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfValenciaVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfVenetoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfVeronaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfZaragozaBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds every block this mod adds, each as a RegistryObject handle. Forge fills the handles in
 * during block registration, so calling get() on one before that event has fired fails instead of
 * returning a block. Code that runs at class-load time should keep the RegistryObject and resolve
 * it later.
 */
public class FlagsThatRepresentModBlocks {
	/**
	 * This must stay declared above every entry below, because the entries call REGISTRY.register
	 * in their static initializers and Java rejects that forward reference. The namespace string
	 * becomes the first half of each id, so "flag_of_phoenix" is stored as
	 * "flags_that_represent:flag_of_phoenix". Nothing declared here reaches the game until
	 * REGISTRY is registered on the mod event bus, and without that every handle stays empty.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "flags_that_represent");
	/**
	 * Each entry passes a constructor reference as a Supplier, so the block object is built during
	 * the registry event rather than when this class loads. The string is the saved id.
	 * Blockstate, model, loot table and language entries are looked up under it, and placed blocks
	 * in existing worlds are matched to it by name. Renaming the string leaves those files and
	 * saved blocks unresolved, while renaming the Java field or moving the line changes neither.
	 * Ids may hold only lowercase letters, digits, underscores, dots, dashes or slashes, and any
	 * other character makes id creation throw. Registering the same name twice in this register is
	 * rejected at startup.
	 */
	public static final RegistryObject<Block> FLAG_OF_PHOENIX = REGISTRY.register("flag_of_phoenix", FlagOfPhoenixBlock::new);
	/**
	 * Fields are typed as RegistryObject<Block> rather than the concrete class. Code that needs a
	 * member of FlagOfSanAntonioBlock itself must cast the value returned by get().
	 */
	public static final RegistryObject<Block> FLAG_OF_SAN_ANTONIO = REGISTRY.register("flag_of_san_antonio", FlagOfSanAntonioBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAN_DIEGO = REGISTRY.register("flag_of_san_diego", FlagOfSanDiegoBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAN_FRANCISCO = REGISTRY.register("flag_of_san_francisco", FlagOfSanFranciscoBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAN_JOSE = REGISTRY.register("flag_of_san_jose", FlagOfSanJoseBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SEATTLE = REGISTRY.register("flag_of_seattle", FlagOfSeattleBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AUVERGNE_RHONE_ALPES = REGISTRY.register("flag_of_auvergne_rhone_alpes", FlagOfAuvergneRhoneAlpesBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BOURGOGNE_FRANCHE_COMTE = REGISTRY.register("flag_of_bourgogne_franche_comte", FlagOfBourgogneFrancheComteBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CENTRE_VAL_DE_LOIRE = REGISTRY.register("flag_of_centre_val_de_loire", FlagOfCentreValDeLoireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GRAND_EST = REGISTRY.register("flag_of_grand_est", FlagOfGrandEstBlock::new);
	public static final RegistryObject<Block> FLAG_OF_HAUTS_DE_FRANCE = REGISTRY.register("flag_of_hauts_de_france", FlagOfHautsDeFranceBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ILE_DE_FRANCE = REGISTRY.register("flag_of_ile_de_france", FlagOfIleDeFranceBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LIMOUSIN = REGISTRY.register("flag_of_limousin", FlagOfLimousinBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LYON = REGISTRY.register("flag_of_lyon", FlagOfLyonBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MANCHE = REGISTRY.register("flag_of_manche", FlagOfMancheBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MARSEILLE = REGISTRY.register("flag_of_marseille", FlagOfMarseilleBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MIDI_PYRENEES = REGISTRY.register("flag_of_midi_pyrenees", FlagOfMidiPyreneesBlock::new);
	public static final RegistryObject<Block> FLAG_OF_NANTES = REGISTRY.register("flag_of_nantes", FlagOfNantesBlock::new);
	public static final RegistryObject<Block> FLAG_OF_NORMANDY_VAR = REGISTRY.register("flag_of_normandy_var", FlagOfNormandyVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_NOUVELLE_AQUITAINE = REGISTRY.register("flag_of_nouvelle_aquitaine", FlagOfNouvelleAquitaineBlock::new);
	public static final RegistryObject<Block> FLAG_OF_OCCITANIA = REGISTRY.register("flag_of_occitania", FlagOfOccitaniaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PARIS = REGISTRY.register("flag_of_paris", FlagOfParisBlock::new);
	/**
	 * A "_var" entry has its own id and its own block class, separate from the entry sharing its
	 * prefix; flag_of_paris and flag_of_paris_var are one example. Removing one of such a pair
	 * leaves the other registered and its placed blocks intact.
	 */
	public static final RegistryObject<Block> FLAG_OF_PARIS_VAR = REGISTRY.register("flag_of_paris_var", FlagOfParisVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PAYS_DE_LA_LOIRE = REGISTRY.register("flag_of_pays_de_la_loire", FlagOfPaysDeLaLoireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PROVENCE_ALPES_COTE_D_AZUR = REGISTRY.register("flag_of_provence_alpes_cote_d_azur", FlagOfProvenceAlpesCoteDAzurBlock::new);
	public static final RegistryObject<Block> FLAG_OF_RENNES = REGISTRY.register("flag_of_rennes", FlagOfRennesBlock::new);
	public static final RegistryObject<Block> FLAG_OF_STRASBOURG = REGISTRY.register("flag_of_strasbourg", FlagOfStrasbourgBlock::new);
	/**
	 * The grouping of entries has no effect on ids, since each entry is keyed by its string alone.
	 * A new flag can go anywhere in the list as long as its name is not already used here.
	 */
	public static final RegistryObject<Block> FLAG_OF_ANDALUSIA = REGISTRY.register("flag_of_andalusia", FlagOfAndalusiaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ARAGON = REGISTRY.register("flag_of_aragon", FlagOfAragonBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ASTURIAS = REGISTRY.register("flag_of_asturias", FlagOfAsturiasBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BARCELONA = REGISTRY.register("flag_of_barcelona", FlagOfBarcelonaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CANTABRIA = REGISTRY.register("flag_of_cantabria", FlagOfCantabriaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CASTILE_AND_LEON = REGISTRY.register("flag_of_castile_and_leon", FlagOfCastileAndLeonBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CASTILLA_LA_MANCHA = REGISTRY.register("flag_of_castilla_la_mancha", FlagOfCastillaLaManchaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CEUTA = REGISTRY.register("flag_of_ceuta", FlagOfCeutaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_EXTREMADURA = REGISTRY.register("flag_of_extremadura", FlagOfExtremaduraBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LA_RIOJA = REGISTRY.register("flag_of_la_rioja", FlagOfLaRiojaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MADRID = REGISTRY.register("flag_of_madrid", FlagOfMadridBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MADRID_COMMUNITY = REGISTRY.register("flag_of_madrid_community", FlagOfMadridCommunityBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MALAGA = REGISTRY.register("flag_of_malaga", FlagOfMalagaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MALLORCA = REGISTRY.register("flag_of_mallorca", FlagOfMallorcaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MURCIA = REGISTRY.register("flag_of_murcia", FlagOfMurciaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MURCIA_REGION = REGISTRY.register("flag_of_murcia_region", FlagOfMurciaRegionBlock::new);
	public static final RegistryObject<Block> FLAG_OF_NAVARRE = REGISTRY.register("flag_of_navarre", FlagOfNavarreBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SEVILLE = REGISTRY.register("flag_of_seville", FlagOfSevilleBlock::new);
	public static final RegistryObject<Block> FLAG_OF_VALENCIA = REGISTRY.register("flag_of_valencia", FlagOfValenciaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_VALENCIA_VAR = REGISTRY.register("flag_of_valencia_var", FlagOfValenciaVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ZARAGOZA = REGISTRY.register("flag_of_zaragoza", FlagOfZaragozaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CAMPANIA = REGISTRY.register("flag_of_campania", FlagOfCampaniaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_FLORENCE = REGISTRY.register("flag_of_florence", FlagOfFlorenceBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LOMBARDY = REGISTRY.register("flag_of_lombardy", FlagOfLombardyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MILAN = REGISTRY.register("flag_of_milan", FlagOfMilanBlock::new);
	public static final RegistryObject<Block> FLAG_OF_NAPLES = REGISTRY.register("flag_of_naples", FlagOfNaplesBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PARMA = REGISTRY.register("flag_of_parma", FlagOfParmaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PIEDMONT = REGISTRY.register("flag_of_piedmont", FlagOfPiedmontBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PISA = REGISTRY.register("flag_of_pisa", FlagOfPisaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ROME = REGISTRY.register("flag_of_rome", FlagOfRomeBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ROME_VAR = REGISTRY.register("flag_of_rome_var", FlagOfRomeVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SICILY = REGISTRY.register("flag_of_sicily", FlagOfSicilyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TRIESTE = REGISTRY.register("flag_of_trieste", FlagOfTriesteBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TURIN = REGISTRY.register("flag_of_turin", FlagOfTurinBlock::new);
	public static final RegistryObject<Block> FLAG_OF_VENETO = REGISTRY.register("flag_of_veneto", FlagOfVenetoBlock::new);
	public static final RegistryObject<Block> FLAG_OF_VERONA = REGISTRY.register("flag_of_verona", FlagOfVeronaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BADEN_WURTTEMBERG = REGISTRY.register("flag_of_baden_wurttemberg", FlagOfBadenWurttembergBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BADEN_WURTTEMBERG_VAR = REGISTRY.register("flag_of_baden_wurttemberg_var", FlagOfBadenWurttembergVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BAVARIA = REGISTRY.register("flag_of_bavaria", FlagOfBavariaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BAVARIA_VAR = REGISTRY.register("flag_of_bavaria_var", FlagOfBavariaVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BERLIN = REGISTRY.register("flag_of_berlin", FlagOfBerlinBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BRANDENBURG = REGISTRY.register("flag_of_brandenburg", FlagOfBrandenburgBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BREMEN = REGISTRY.register("flag_of_bremen", FlagOfBremenBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BREMEN_STATE = REGISTRY.register("flag_of_bremen_state", FlagOfBremenStateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_COLOGNE = REGISTRY.register("flag_of_cologne", FlagOfCologneBlock::new);
	public static final RegistryObject<Block> FLAG_OF_FRANKFURT_AM_MAIN = REGISTRY.register("flag_of_frankfurt_am_main", FlagOfFrankfurtAmMainBlock::new);
	public static final RegistryObject<Block> FLAG_OF_HAMBURG = REGISTRY.register("flag_of_hamburg", FlagOfHamburgBlock::new);
}

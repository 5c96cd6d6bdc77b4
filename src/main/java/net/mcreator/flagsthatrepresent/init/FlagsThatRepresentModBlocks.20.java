package net.mcreator.flagsthatrepresent.init;

import net.mcreator.flagsthatrepresent.block.FlagOfAbruzzoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAlbaniaStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAmadoraBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAostaValleyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfApuliaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAveiroBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBariBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBasilicataBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBelgiumNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBolognaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBragaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBresciaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCaceresBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCadizBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCalabriaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCaldasDaRainhaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCamaraDeLobosBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCastellonDeLaPlanaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCataniaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCatanzaroBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCoimbraBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCordobaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfElHierroBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfElcheBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEmiliaRomagnaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFaroBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFelgueirasBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFormenteraBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFriuliVeneziaGiuliaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFuerteventuraBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFunchalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGenoaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGijonBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGranCanariaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGranadaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIbizaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLHospitaletDeLlobregatBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLaPalmaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLanzaroteBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLasPalmasBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLazioBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLiguriaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLisbonBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMarbellaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMarcheBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMelillaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMenorcaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMessinaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMoliseBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMostolesBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPaduaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPalermoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfParedesBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPescaraBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPontaDelgadaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPortoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPovoaDeVarzimBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfReggioEmiliaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRussiaNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSalernoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSantanderBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSetubalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSintraBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTenerifeBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTerrassaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfToledoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTrentinoAltoAdigeBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTuscanyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUmbriaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfValladolidBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfVeniceBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfVigoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfVilaNovaDeGaiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfViseuBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfVitoriaGasteizBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds every flag block of the mod as a deferred registration. The fields only queue entries;
 * nothing reaches the game's block registry until REGISTRY is attached to the mod event bus during
 * mod construction. Until then every RegistryObject here is empty.
 */
public class FlagsThatRepresentModBlocks {
	/**
	 * The namespace string must equal the mod id. It becomes the left half of every block id, for
	 * example "flags_that_represent:flag_of_caceres". If it differs from the mod id, Forge rejects
	 * or misattributes the entries, and the blockstate, model and language files are looked up
	 * under the wrong namespace.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "flags_that_represent");
	/**
	 * Each path string must be unique within this register and use only lowercase letters, digits,
	 * "_", "-", "." and "/". A repeated path throws at class initialisation, and an uppercase
	 * letter or a space fails the resource location check. The constructor reference is a
	 * supplier: Forge calls it once, during the block registry event, so no block object exists
	 * when this class loads. Calling get() on any of these fields before that event throws instead
	 * of returning null.
	 */
	public static final RegistryObject<Block> FLAG_OF_CACERES = REGISTRY.register("flag_of_caceres", FlagOfCaceresBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CADIZ = REGISTRY.register("flag_of_cadiz", FlagOfCadizBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CASTELLON_DE_LA_PLANA = REGISTRY.register("flag_of_castellon_de_la_plana", FlagOfCastellonDeLaPlanaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CORDOBA = REGISTRY.register("flag_of_cordoba", FlagOfCordobaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_EL_HIERRO = REGISTRY.register("flag_of_el_hierro", FlagOfElHierroBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ELCHE = REGISTRY.register("flag_of_elche", FlagOfElcheBlock::new);
	public static final RegistryObject<Block> FLAG_OF_FORMENTERA = REGISTRY.register("flag_of_formentera", FlagOfFormenteraBlock::new);
	public static final RegistryObject<Block> FLAG_OF_FUERTEVENTURA = REGISTRY.register("flag_of_fuerteventura", FlagOfFuerteventuraBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GIJON = REGISTRY.register("flag_of_gijon", FlagOfGijonBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GRAN_CANARIA = REGISTRY.register("flag_of_gran_canaria", FlagOfGranCanariaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GRANADA = REGISTRY.register("flag_of_granada", FlagOfGranadaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_IBIZA = REGISTRY.register("flag_of_ibiza", FlagOfIbizaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LA_PALMA = REGISTRY.register("flag_of_la_palma", FlagOfLaPalmaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LANZAROTE = REGISTRY.register("flag_of_lanzarote", FlagOfLanzaroteBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LAS_PALMAS = REGISTRY.register("flag_of_las_palmas", FlagOfLasPalmasBlock::new);
	/**
	 * The apostrophe of the place name cannot appear in a registry path, so it is written as an
	 * underscore here. The class name drops it entirely. Any matching resource file must use this
	 * exact path, "flag_of_l_hospitalet_de_llobregat".
	 */
	public static final RegistryObject<Block> FLAG_OF_L_HOSPITALET_DE_LLOBREGAT = REGISTRY.register("flag_of_l_hospitalet_de_llobregat", FlagOfLHospitaletDeLlobregatBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MARBELLA = REGISTRY.register("flag_of_marbella", FlagOfMarbellaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MELILLA = REGISTRY.register("flag_of_melilla", FlagOfMelillaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MENORCA = REGISTRY.register("flag_of_menorca", FlagOfMenorcaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MOSTOLES = REGISTRY.register("flag_of_mostoles", FlagOfMostolesBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SANTANDER = REGISTRY.register("flag_of_santander", FlagOfSantanderBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TENERIFE = REGISTRY.register("flag_of_tenerife", FlagOfTenerifeBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TERRASSA = REGISTRY.register("flag_of_terrassa", FlagOfTerrassaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TOLEDO = REGISTRY.register("flag_of_toledo", FlagOfToledoBlock::new);
	public static final RegistryObject<Block> FLAG_OF_VALLADOLID = REGISTRY.register("flag_of_valladolid", FlagOfValladolidBlock::new);
	public static final RegistryObject<Block> FLAG_OF_VIGO = REGISTRY.register("flag_of_vigo", FlagOfVigoBlock::new);
	public static final RegistryObject<Block> FLAG_OF_VITORIA_GASTEIZ = REGISTRY.register("flag_of_vitoria_gasteiz", FlagOfVitoriaGasteizBlock::new);
	/**
	 * Declaration order only sets the order in which Forge invokes the suppliers within this
	 * register. Ids do not depend on position, so entries can be regrouped or reordered without
	 * affecting saved worlds.
	 */
	public static final RegistryObject<Block> FLAG_OF_AMADORA = REGISTRY.register("flag_of_amadora", FlagOfAmadoraBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AVEIRO = REGISTRY.register("flag_of_aveiro", FlagOfAveiroBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BRAGA = REGISTRY.register("flag_of_braga", FlagOfBragaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CALDAS_DA_RAINHA = REGISTRY.register("flag_of_caldas_da_rainha", FlagOfCaldasDaRainhaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CAMARA_DE_LOBOS = REGISTRY.register("flag_of_camara_de_lobos", FlagOfCamaraDeLobosBlock::new);
	public static final RegistryObject<Block> FLAG_OF_COIMBRA = REGISTRY.register("flag_of_coimbra", FlagOfCoimbraBlock::new);
	public static final RegistryObject<Block> FLAG_OF_FARO = REGISTRY.register("flag_of_faro", FlagOfFaroBlock::new);
	public static final RegistryObject<Block> FLAG_OF_FELGUEIRAS = REGISTRY.register("flag_of_felgueiras", FlagOfFelgueirasBlock::new);
	public static final RegistryObject<Block> FLAG_OF_FUNCHAL = REGISTRY.register("flag_of_funchal", FlagOfFunchalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LISBON = REGISTRY.register("flag_of_lisbon", FlagOfLisbonBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PAREDES = REGISTRY.register("flag_of_paredes", FlagOfParedesBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PONTA_DELGADA = REGISTRY.register("flag_of_ponta_delgada", FlagOfPontaDelgadaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PORTO = REGISTRY.register("flag_of_porto", FlagOfPortoBlock::new);
	public static final RegistryObject<Block> FLAG_OF_POVOA_DE_VARZIM = REGISTRY.register("flag_of_povoa_de_varzim", FlagOfPovoaDeVarzimBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SETUBAL = REGISTRY.register("flag_of_setubal", FlagOfSetubalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SINTRA = REGISTRY.register("flag_of_sintra", FlagOfSintraBlock::new);
	public static final RegistryObject<Block> FLAG_OF_VILA_NOVA_DE_GAIA = REGISTRY.register("flag_of_vila_nova_de_gaia", FlagOfVilaNovaDeGaiaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_VISEU = REGISTRY.register("flag_of_viseu", FlagOfViseuBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ABRUZZO = REGISTRY.register("flag_of_abruzzo", FlagOfAbruzzoBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AOSTA_VALLEY = REGISTRY.register("flag_of_aosta_valley", FlagOfAostaValleyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_APULIA = REGISTRY.register("flag_of_apulia", FlagOfApuliaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BARI = REGISTRY.register("flag_of_bari", FlagOfBariBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BASILICATA = REGISTRY.register("flag_of_basilicata", FlagOfBasilicataBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BOLOGNA = REGISTRY.register("flag_of_bologna", FlagOfBolognaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BRESCIA = REGISTRY.register("flag_of_brescia", FlagOfBresciaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CALABRIA = REGISTRY.register("flag_of_calabria", FlagOfCalabriaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CATANIA = REGISTRY.register("flag_of_catania", FlagOfCataniaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CATANZARO = REGISTRY.register("flag_of_catanzaro", FlagOfCatanzaroBlock::new);
	public static final RegistryObject<Block> FLAG_OF_EMILIA_ROMAGNA = REGISTRY.register("flag_of_emilia_romagna", FlagOfEmiliaRomagnaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_FRIULI_VENEZIA_GIULIA = REGISTRY.register("flag_of_friuli_venezia_giulia", FlagOfFriuliVeneziaGiuliaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GENOA = REGISTRY.register("flag_of_genoa", FlagOfGenoaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LAZIO = REGISTRY.register("flag_of_lazio", FlagOfLazioBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LIGURIA = REGISTRY.register("flag_of_liguria", FlagOfLiguriaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MARCHE = REGISTRY.register("flag_of_marche", FlagOfMarcheBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MESSINA = REGISTRY.register("flag_of_messina", FlagOfMessinaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MOLISE = REGISTRY.register("flag_of_molise", FlagOfMoliseBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PADUA = REGISTRY.register("flag_of_padua", FlagOfPaduaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PALERMO = REGISTRY.register("flag_of_palermo", FlagOfPalermoBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PESCARA = REGISTRY.register("flag_of_pescara", FlagOfPescaraBlock::new);
	public static final RegistryObject<Block> FLAG_OF_REGGIO_EMILIA = REGISTRY.register("flag_of_reggio_emilia", FlagOfReggioEmiliaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SALERNO = REGISTRY.register("flag_of_salerno", FlagOfSalernoBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TRENTINO_ALTO_ADIGE = REGISTRY.register("flag_of_trentino_alto_adige", FlagOfTrentinoAltoAdigeBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TUSCANY = REGISTRY.register("flag_of_tuscany", FlagOfTuscanyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_UMBRIA = REGISTRY.register("flag_of_umbria", FlagOfUmbriaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_VENICE = REGISTRY.register("flag_of_venice", FlagOfVeniceBlock::new);
	/**
	 * These entries follow the same "flag_of_<name>" pattern as the place flags above. The suffix
	 * is part of the id, so "flag_of_russia_naval" and any plain "flag_of_russia" would be two
	 * distinct blocks. Both could coexist without a duplicate error.
	 */
	public static final RegistryObject<Block> FLAG_OF_RUSSIA_NAVAL = REGISTRY.register("flag_of_russia_naval", FlagOfRussiaNavalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ALBANIA_STATE = REGISTRY.register("flag_of_albania_state", FlagOfAlbaniaStateBlock::new);
	/**
	 * New flags are added by appending a line of the same shape. Each needs a unique path and its
	 * own block class with a no-argument constructor, because the method reference is used as a
	 * Supplier<Block>.
	 */
	public static final RegistryObject<Block> FLAG_OF_BELGIUM_NAVAL = REGISTRY.register("flag_of_belgium_naval", FlagOfBelgiumNavalBlock::new);
}

/*
 * Creates and seeds the app's SQLite database through SQLiteOpenHelper, which calls onCreate the
 * first time the database file is opened and onUpgrade when the stored version is lower than
 * DATABASE_VERSION. onCreate builds four tables: personagens for user characters, criaturas with
 * six fixed creature rows, racas with eight names and escolhaoponente with one row. onUpgrade
 * drops them all and calls onCreate again, so a version bump resets the schema and every seed row.
 */
package br.com.velvofen.torog;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * Raising this number makes SQLiteOpenHelper run onUpgrade on devices that already hold a
     * database with a lower version.
     */
    private static final int DATABASE_VERSION = 1;
    /**
     * Name of the file the helper opens or creates; a different name would give a separate
     * database built anew by onCreate.
     */
    protected static final String DATABASE_NAME = "torogdb";

    /**
     * Passing null as the cursor factory makes queries return the default cursor type, and the
     * database is only opened on the first getReadableDatabase or getWritableDatabase call.
     */
    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null,DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every attribute column is TEXT, so values keep signs and wording such as '+5' or '12m,
        // voo 18m', but they sort and compare as text, not as numbers.
        db.execSQL("CREATE TABLE personagens ( id INTEGER PRIMARY KEY AUTOINCREMENT, nome TEXT, forca TEXT, destreza TEXT, constituicao TEXT, " +
                "inteligencia TEXT, sabedoria TEXT, carisma TEXT, nivel TEXT, raca TEXT ); ");

        // The INSERT statements below give no column list, so each VALUES tuple must hold all 22
        // columns in this declared order.
        db.execSQL("CREATE TABLE criaturas ( id INTEGER PRIMARY KEY AUTOINCREMENT, tipocriatura TEXT, nomecriatura TEXT, iniciativa TEXT, sentidos TEXT, " +
                "classearmadura TEXT, pontovida TEXT, fortitude TEXT, reflexo TEXT, vontade TEXT, deslocamento TEXT, ataquecorpoacorpo TEXT, ataquedistancia TEXT, " +
                "forca TEXT, destreza TEXT, constituicao TEXT, inteligencia TEXT, sabedoria TEXT, carisma TEXT, pericias TEXT, nivel TEXT, observacoes TEXT ); ");

        // Row 1 traced against the column order: 'Animal' is tipocriatura, '+5' is iniciativa,
        // '16' is classearmadura and '20' is pontovida. '15' through '2' are the six attributes
        // forca to carisma, 'Furtividade +10' is pericias, '2' is nivel and the long text is
        // observacoes. A single quote inside that text would end the SQL literal early, so seed
        // text must contain none.
        db.execSQL("INSERT INTO criaturas VALUES (1,'Animal','Aranha Gigante', '+5', 'Percepção +2, visão na penumbra','16','20','5','8','2','12'," +
                "'Mordida +5 (1d8+4 mais veneno)','Teia +5 toque (enredado)','15','17','12','1','10','2','Furtividade +10','2','Teia: a aranha gigante pode disparar " +
                "teia com um ataque de toque à distância. Se acertar, o alvo fi ca enredado (–2 nas jogadasde ataque, –4 em Destreza, metade do deslocamento, não pode" +
                "correr ou realizar investidas). A vítima pode se soltar com umaação completa e um teste de Força ou Acrobacia (contra CD 20)," +
                "ou cortando a teia (PV 5, redução de dano 5).A aranha gigante também pode cobrir de teia uma área quadradacom 6m de lado. Por sua semitransparência, a teia pode serdifícil de ver (Percepção, CD 20) até ser tarde demais. Qualquercriatura que entre na área fi ca enredada. Cada espaço de 1,5m deteia tem PV 5 e redução de dano 5. A aranha pode andar na própriateia sem se enredar. Ela percebe automaticamente (como se tivessepercepção às cegas) qualquer criatura na teia.Veneno: ferimento; Fort CD 15, 1d8 de dano de Força.Tesouro: nenhum.');");

        // Explicit ids 1 to 6 are written into an AUTOINCREMENT key, which moves the key sequence
        // past them, so a creature inserted later without an id receives 7 or higher.
        db.execSQL("INSERT INTO criaturas VALUES (2,'Construto','Gárgula', '+4', 'Percepção +7, visão no escuro','20','40','2','4','2','12m, voo 18m','Mordida +7 (1d6+5) ou mordida +5 (1d6+5), " +
                "2 garras +4 (1d4+5) e chifres +4 (1d6+5)','Não possui','16','14','0','6','11','7','Não possui','4','Imobilidade: gárgulas podem permanecer tão imóveis quanto" +
                "uma estátua. Se o gárgula estiver assim, um personagem deve serbem-sucedido num teste de Percepção (CD 40) para perceber queele é uma criatura, e não uma estátua.Tesouro: padrão.');");

        db.execSQL("INSERT INTO criaturas VALUES (3,'Espírito','Elemental do Ar Pequeno', '+4', 'Percepção +5, visão no escuro','18','8','3','6','3'," +
                "'30m voo','Pancada +6 (1d4+1) ','Não possui','10','17','10','4','11','11','Não possui','1','Maestria Aérea: todas as criaturas sofrem –1 nas jogadas deataque e dano contra um elemental do ar." +
                "Vendaval: o elemental do ar pode se transformar momentaneamenteem um forte vendaval, que derruba e machuca as criaturasao redor. Todas as criaturas a até 3m caem no chão e sofrem1d4+1 de dano. Um teste de Refl exos bem-sucedido (CD 11) evitaa queda e reduz o dano à metade. Usar esta habilidade é uma açãolivre, e ela pode ser usada uma vez por minuto.Tesouro: nenhum.');");

        db.execSQL("INSERT INTO criaturas VALUES (4,'Humanoide','Centauro', '1', 'Percepção +6','12','18','3','1','1','12m','Lança +4 (1d8+4) ou lança +0 (1d8+4) e cascos " +
                "+0 (1d6+4)','Arco curto +1 (1d8+1, x3)','16','11','14','8','11','8','Sobrevivencia +5','1','Medo de altura: um centauro a até 3m de uma queda de 3mou mais de altura sofre –4 em jogadas e testes.Equipamento: arco curto, 20 flechas, lança.Tesouro: padrão.');");

        db.execSQL("INSERT INTO criaturas VALUES (5,'Monstro','Dragão Filhote', '12', 'Percepção +10, percepção as cegas 18m, visão no escuro','21','63','7','7'," +
                "'3','12m, voo 18','Mordida +11 (1d8+6) ou mordida +9 (1d8+6) e 2 garras +8 (1d6+6)','Não possui','17','15','15','10','11','10','Não possui','4','Sopro: como uma ação padrão, o dragão pode cuspir fogocomo um cone de 9m. Todas as criaturas na área sofrem 2d12+3pontos de dano. Um teste de Refl exos (CD 15) reduz o dano àmetade. Depois de usada, esta habilidade estará disponível novamenteem 1d4 rodadas.Tesouro: padrão.');");

        db.execSQL("INSERT INTO criaturas VALUES (6,'Morto Vivo','Carniçal', '7', 'Percepção +3, visão no escuro','14','12','1','3','5','9m','Mordida +2 (1d6+2 mais paralisia) ou mordida +0 (1d6+2 mais " +
                "paralisia) e 2 garras +0 (1d4+2)','Não Possui','13','15','0','10','14','12','Furtividade +7','1','Febre do Carniçal: transmissão através da mordida; incubação 1 dia; 1d3 pontos de dano de Constituição e Destreza; FortCD 18. Um humanoide morto por esta doença se erguerá comoum carniçal na próxima meia-noite.Paralisia: uma criatura atingida pela mordida do carniçal deve ser bem-sucedida em um teste de Fortitude (CD 12) ou fi cará paralisada por 1d4+1 rodadas. Elfos são imunes a esta habilidade.Tesouro: padrão.');");

        //RACAS
        db.execSQL(" CREATE TABLE racas( id INTEGER PRIMARY KEY AUTOINCREMENT,nomeraca TEXT);");
        // Races are stored only by lowercase name with fixed ids 1 to 8, while personagens keeps
        // its raca as free text with no key linking it to this table.
        db.execSQL("INSERT INTO racas VALUES (1,'anao');");
        db.execSQL("INSERT INTO racas VALUES (2,'elfo');");
        db.execSQL("INSERT INTO racas VALUES (3,'goblin');");
        db.execSQL("INSERT INTO racas VALUES (4,'halfiling');");
        db.execSQL("INSERT INTO racas VALUES (5,'humano');");
        db.execSQL("INSERT INTO racas VALUES (6,'lefou');");
        db.execSQL("INSERT INTO racas VALUES (7,'minotauro');");
        db.execSQL("INSERT INTO racas VALUES (8,'qareen');");
        //finalRacas

        db.execSQL("CREATE TABLE escolhaoponente (id INTEGER PRIMARY KEY AUTOINCREMENT, escolha TEXT)");
        // escolhaoponente starts with a single row, id 1 with escolha '1', while personagens gets
        // no rows, so the character list is blank until the user creates one.
        db.execSQL("INSERT INTO escolhaoponente VALUES (1,'1')");

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops every table, so characters the user created are lost. The seeded
        // rows are rewritten by onCreate.
        db.execSQL("DROP TABLE IF EXISTS personagens;");
        // IF EXISTS keeps each drop from failing when a table is absent, so the upgrade still
        // reaches onCreate.
        db.execSQL("DROP TABLE IF EXISTS criaturas");
        db.execSQL("DROP TABLE IF EXISTS racas");
        db.execSQL("DROP TABLE IF EXISTS escolhaoponente");
        // SQLiteOpenHelper runs onUpgrade inside a transaction, so if any statement here or in
        // onCreate throws, the drops are rolled back and the old tables remain.
        onCreate(db);
    }
}

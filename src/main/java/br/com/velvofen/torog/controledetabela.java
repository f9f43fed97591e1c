/*
 * Stores and reads characters, creatures, races and one opponent choice in SQLite tables, using
 * the connection that DatabaseHandler supplies. Each method runs on its own: it opens the
 * database, performs one insert, update, delete or query, closes any cursor and then the database,
 * and returns the result. A result is a boolean, a count, a list or a single object, so no
 * connection stays open between calls. Reads copy columns by name into the fields of
 * objetoPersonagem, objetoCriatura, objetoRaca or objetoEscolha. Writes copy those same fields
 * into ContentValues keyed by column name. Single-row lookups return null when nothing matches,
 * and list reads return an empty list.
 */
package br.com.velvofen.torog;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Inherits getWritableDatabase and getReadableDatabase from DatabaseHandler. Every table and
 * column name written as a literal string below (personagens, criaturas, racas, escolhaoponente
 * and their columns) must match the schema behind that connection, or the query or the column
 * lookup fails at run time.
 */
public class controledetabela extends DatabaseHandler {

    public controledetabela(Context context) {
        super(context);
    }

    /**
     * Inserts one character row built from nine fields. The id column is left out of the values.
     * SQLiteDatabase.insert returns the new row id, or -1 on error. The > 0 test turns that into
     * true only when a row with a positive id was stored, for example row id 4 gives true and -1
     * gives false.
     */
    public boolean criar(objetoPersonagem newpersonagem) {
        ContentValues values = new ContentValues();
        values.put("nome", newpersonagem.nome);
        values.put("forca", newpersonagem.forca);
        values.put("destreza", newpersonagem.destreza);
        values.put("constituicao", newpersonagem.constituicao);
        values.put("inteligencia", newpersonagem.inteligencia);
        values.put("sabedoria", newpersonagem.sabedoria);
        values.put("carisma", newpersonagem.carisma);
        values.put("nivel", newpersonagem.nivel);
        values.put("raca", newpersonagem.raca);
        SQLiteDatabase db = this.getWritableDatabase();
        boolean createSuccessful = db.insert("personagens", null, values) > 0;
        db.close();

        return createSuccessful;
    }

    /**
     * Inserts one creature row from twenty-one fields and reports success with the same > 0 test
     * on the returned row id as criar. Fields left null in newcriatura are put into ContentValues
     * as null, so they are written as NULL columns rather than omitted.
     */
    public boolean criarcriatura(objetoCriatura newcriatura) {
        ContentValues values = new ContentValues();
        values.put("tipocriatura", newcriatura.tipocriatura);
        values.put("nomecriatura", newcriatura.nomecriatura);
        values.put("iniciativa", newcriatura.iniciativa);
        values.put("sentidos", newcriatura.sentidos);
        values.put("classearmadura", newcriatura.classearmadura);
        values.put("pontovida", newcriatura.pontovida);
        values.put("fortitude", newcriatura.fortitude);
        values.put("reflexo", newcriatura.reflexo);
        values.put("vontade", newcriatura.vontade);
        values.put("deslocamento", newcriatura.deslocamento);
        values.put("ataquecorpoacorpo", newcriatura.ataquecorpoacorpo);
        values.put("ataquedistancia", newcriatura.ataquedistancia);
        values.put("forca", newcriatura.forca);
        values.put("destreza", newcriatura.destreza);
        values.put("constituicao", newcriatura.constituicao);
        values.put("inteligencia", newcriatura.inteligencia);
        values.put("sabedoria", newcriatura.sabedoria);
        values.put("carisma", newcriatura.carisma);
        values.put("pericias", newcriatura.pericias);
        values.put("nivel", newcriatura.nivel);
        values.put("observacoes", newcriatura.observacoes);

        SQLiteDatabase db = this.getWritableDatabase();
        boolean createSuccessful = db.insert("criaturas", null, values) > 0;
        db.close();

        return createSuccessful;
    }

    /**
     * Counts characters by selecting every row and reading the cursor's row count. Each row is
     * queried even though only the total is used. An empty table gives 0, for example three stored
     * characters give 3.
     */
    public int contador() {
        String countQuery = "SELECT * FROM personagens";
        int cont;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        cont = cursor.getCount();
        cursor.close();
        db.close();
        return cont;
    }

    /**
     * Counts creatures the same way as contador, by selecting all rows of criaturas and returning
     * the cursor's count, or 0 when the table is empty.
     */
    public int contadorCriatura() {
        String countQuery = "SELECT * FROM criaturas";
        int cont;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        cont = cursor.getCount();
        cursor.close();
        db.close();
        return cont;
    }

    /**
     * Returns every character, highest id first because of ORDER BY id DESC. For example, rows
     * with ids 1, 2 and 3 come back in the order 3, 2, 1. The do/while body runs only after
     * moveToFirst succeeds, so an empty table yields an empty list instead of reading from a
     * cursor with no current row.
     */
    public List<objetoPersonagem> read() {
        List<objetoPersonagem> recordsList = new ArrayList<objetoPersonagem>();
        String sql = "SELECT * FROM personagens ORDER BY id DESC";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(sql, null);
        if (cursor.moveToFirst()) {
            do {
                // The id is fetched as text and parsed. A null id column would make parseInt throw
                // NumberFormatException, which aborts the whole read before the cursor and
                // database are closed.
                int id = Integer.parseInt(cursor.getString(cursor.getColumnIndex("id")));
                String nome = cursor.getString(cursor.getColumnIndex("nome"));
                String forca = cursor.getString(cursor.getColumnIndex("forca"));
                String destreza = cursor.getString(cursor.getColumnIndex("destreza"));
                String constituicao = cursor.getString(cursor.getColumnIndex("constituicao"));
                String inteligencia = cursor.getString(cursor.getColumnIndex("inteligencia"));
                String sabedoria = cursor.getString(cursor.getColumnIndex("sabedoria"));
                String carisma = cursor.getString(cursor.getColumnIndex("carisma"));
                String nivel = cursor.getString(cursor.getColumnIndex("nivel"));
                String raca = cursor.getString(cursor.getColumnIndex("raca"));
                objetoPersonagem record = new objetoPersonagem();
                record.id = id;
                record.nome = nome;
                record.forca = forca;
                record.destreza = destreza;
                record.constituicao = constituicao;
                record.inteligencia = inteligencia;
                record.sabedoria = sabedoria;
                record.carisma = carisma;
                record.nivel = nivel;
                record.raca = raca;
                recordsList.add(record);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return recordsList;
    }

    /**
     * Lists creatures highest id first, but this method reads only id, tipocriatura and
     * nomecriatura. The other fields of each objetoCriatura are not set here. Callers that need
     * the full stats must load a single creature with lercriaturaescolhidaid or
     * lercriaturaunicaid.
     */
    public List<objetoCriatura> lercriatura() {
        List<objetoCriatura> recordsList = new ArrayList<objetoCriatura>();
        String sql = "SELECT * FROM criaturas ORDER BY id DESC";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(sql, null);
        if (cursor.moveToFirst()) {
            do {
                int id = Integer.parseInt(cursor.getString(cursor.getColumnIndex("id")));
                String tipocriatura = cursor.getString(cursor.getColumnIndex("tipocriatura"));
                String nomecriatura = cursor.getString(cursor.getColumnIndex("nomecriatura"));

                objetoCriatura recordc = new objetoCriatura();
                recordc.id = id;
                recordc.tipocriatura = tipocriatura;
                recordc.nomecriatura = nomecriatura;

                recordsList.add(recordc);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return recordsList;
    }
    /**
     * Looks up creatures by tipocriatura through a bound ? argument. The loop replaces recordc for
     * every matching row, so with several matches the returned object holds the last row the
     * cursor visits. With no match it returns null. String.valueOf turns a null tipo into the text
     * "null", which is then matched literally.
     */
    public objetoCriatura lercriaturaescolhida(String tipo) {
        objetoCriatura recordc = null;
        String sql = "SELECT * FROM criaturas WHERE tipocriatura=?";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(sql, new String[] { String.valueOf(tipo) });
        if (cursor.moveToFirst()) {
            do {
                // Every column of the creature row is read by name as a string, including the
                // numeric-looking stats. The object therefore keeps whatever text was stored, for
                // example "12" for classearmadura.
                int id = Integer.parseInt(cursor.getString(cursor.getColumnIndex("id")));
                String tipocriatura = cursor.getString(cursor.getColumnIndex("tipocriatura"));
                String nomecriatura = cursor.getString(cursor.getColumnIndex("nomecriatura"));
                String iniciativa = cursor.getString(cursor.getColumnIndex("iniciativa"));
                String sentidos = cursor.getString(cursor.getColumnIndex("sentidos"));
                String classearmadura = cursor.getString(cursor.getColumnIndex("classearmadura"));
                String pontovida = cursor.getString(cursor.getColumnIndex("pontovida"));
                String fortitude = cursor.getString(cursor.getColumnIndex("fortitude"));
                String reflexo = cursor.getString(cursor.getColumnIndex("reflexo"));
                String vontade = cursor.getString(cursor.getColumnIndex("vontade"));
                String deslocamento = cursor.getString(cursor.getColumnIndex("deslocamento"));
                String ataquecorpoacorpo = cursor.getString(cursor.getColumnIndex("ataquecorpoacorpo"));
                String ataquedistancia = cursor.getString(cursor.getColumnIndex("ataquedistancia"));
                String forcac = cursor.getString(cursor.getColumnIndex("forca"));
                String destrezac = cursor.getString(cursor.getColumnIndex("destreza"));
                String constituicaoc = cursor.getString(cursor.getColumnIndex("constituicao"));
                String inteligenciac = cursor.getString(cursor.getColumnIndex("inteligencia"));
                String sabedoriac = cursor.getString(cursor.getColumnIndex("sabedoria"));
                String carismac = cursor.getString(cursor.getColumnIndex("carisma"));
                String pericias = cursor.getString(cursor.getColumnIndex("pericias"));
                String nivel = cursor.getString(cursor.getColumnIndex("nivel"));
                String observacoes = cursor.getString(cursor.getColumnIndex("observacoes"));

                // A fresh object is made on each pass, so fields never carry over from an earlier
                // matching row.
                recordc = new objetoCriatura();
                recordc.id = id;
                recordc.tipocriatura = tipocriatura;
                recordc.nomecriatura = nomecriatura;
                recordc.iniciativa = iniciativa;
                recordc.sentidos = sentidos;
                recordc.classearmadura = classearmadura;
                recordc.pontovida = pontovida;
                recordc.fortitude = fortitude;
                recordc.reflexo = reflexo;
                recordc.vontade = vontade;
                recordc.deslocamento = deslocamento;
                recordc.ataquecorpoacorpo = ataquecorpoacorpo;
                recordc.ataquedistancia = ataquedistancia;
                recordc.forca = forcac;
                recordc.destreza = destrezac;
                recordc.constituicao = constituicaoc;
                recordc.inteligencia = inteligenciac;
                recordc.sabedoria = sabedoriac;
                recordc.carisma = carismac;
                recordc.pericias = pericias;
                recordc.nivel = nivel;
                recordc.observacoes = observacoes;

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return recordc;
    }
    /**
     * Loads a creature by id. The int is appended straight into the SQL text, for example 7 gives
     * WHERE id=7. Like lercriaturaescolhida, it loops over every returned row, so if several rows
     * shared the id the last one would be returned. It returns null when no row matches.
     */
    public objetoCriatura lercriaturaescolhidaid(int idcriatura) {
        objetoCriatura recordc = null;
        String sql = "SELECT * FROM criaturas WHERE id=" + idcriatura;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(sql, null);
        if (cursor.moveToFirst()) {
            do {
                int id = Integer.parseInt(cursor.getString(cursor.getColumnIndex("id")));
                String tipocriatura = cursor.getString(cursor.getColumnIndex("tipocriatura"));
                String nomecriatura = cursor.getString(cursor.getColumnIndex("nomecriatura"));
                String iniciativa = cursor.getString(cursor.getColumnIndex("iniciativa"));
                String sentidos = cursor.getString(cursor.getColumnIndex("sentidos"));
                String classearmadura = cursor.getString(cursor.getColumnIndex("classearmadura"));
                String pontovida = cursor.getString(cursor.getColumnIndex("pontovida"));
                String fortitude = cursor.getString(cursor.getColumnIndex("fortitude"));
                String reflexo = cursor.getString(cursor.getColumnIndex("reflexo"));
                String vontade = cursor.getString(cursor.getColumnIndex("vontade"));
                String deslocamento = cursor.getString(cursor.getColumnIndex("deslocamento"));
                String ataquecorpoacorpo = cursor.getString(cursor.getColumnIndex("ataquecorpoacorpo"));
                String ataquedistancia = cursor.getString(cursor.getColumnIndex("ataquedistancia"));
                String forcac = cursor.getString(cursor.getColumnIndex("forca"));
                String destrezac = cursor.getString(cursor.getColumnIndex("destreza"));
                String constituicaoc = cursor.getString(cursor.getColumnIndex("constituicao"));
                String inteligenciac = cursor.getString(cursor.getColumnIndex("inteligencia"));
                String sabedoriac = cursor.getString(cursor.getColumnIndex("sabedoria"));
                String carismac = cursor.getString(cursor.getColumnIndex("carisma"));
                String pericias = cursor.getString(cursor.getColumnIndex("pericias"));
                String nivel = cursor.getString(cursor.getColumnIndex("nivel"));
                String observacoes = cursor.getString(cursor.getColumnIndex("observacoes"));

                recordc = new objetoCriatura();
                recordc.id = id;
                recordc.tipocriatura = tipocriatura;
                recordc.nomecriatura = nomecriatura;
                recordc.iniciativa = iniciativa;
                recordc.sentidos = sentidos;
                recordc.classearmadura = classearmadura;
                recordc.pontovida = pontovida;
                recordc.fortitude = fortitude;
                recordc.reflexo = reflexo;
                recordc.vontade = vontade;
                recordc.deslocamento = deslocamento;
                recordc.ataquecorpoacorpo = ataquecorpoacorpo;
                recordc.ataquedistancia = ataquedistancia;
                recordc.forca = forcac;
                recordc.destreza = destrezac;
                recordc.constituicao = constituicaoc;
                recordc.inteligencia = inteligenciac;
                recordc.sabedoria = sabedoriac;
                recordc.carisma = carismac;
                recordc.pericias = pericias;
                recordc.nivel = nivel;
                recordc.observacoes = observacoes;

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return recordc;
    }
    /**
     * Loads a creature by id like lercriaturaescolhidaid, but reads only the first row the cursor
     * returns instead of looping. It returns null when no row has that id.
     */
    public objetoCriatura lercriaturaunicaid(int id) {
        objetoCriatura recordc = null;
        String sql = "SELECT * FROM criaturas WHERE id=" + id;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(sql, null);
        if (cursor.moveToFirst()) {
            // The local is named idc so it does not clash with the parameter id used to build the
            // query.
            int idc = Integer.parseInt(cursor.getString(cursor.getColumnIndex("id")));
            String tipocriatura = cursor.getString(cursor.getColumnIndex("tipocriatura"));
            String nomecriatura = cursor.getString(cursor.getColumnIndex("nomecriatura"));
            String iniciativa = cursor.getString(cursor.getColumnIndex("iniciativa"));
            String sentidos = cursor.getString(cursor.getColumnIndex("sentidos"));
            String classearmadura = cursor.getString(cursor.getColumnIndex("classearmadura"));
            String pontovida = cursor.getString(cursor.getColumnIndex("pontovida"));
            String fortitude = cursor.getString(cursor.getColumnIndex("fortitude"));
            String reflexo = cursor.getString(cursor.getColumnIndex("reflexo"));
            String vontade = cursor.getString(cursor.getColumnIndex("vontade"));
            String deslocamento = cursor.getString(cursor.getColumnIndex("deslocamento"));
            String ataquecorpoacorpo = cursor.getString(cursor.getColumnIndex("ataquecorpoacorpo"));
            String ataquedistancia = cursor.getString(cursor.getColumnIndex("ataquedistancia"));
            String forcac = cursor.getString(cursor.getColumnIndex("forca"));
            String destrezac = cursor.getString(cursor.getColumnIndex("destreza"));
            String constituicaoc = cursor.getString(cursor.getColumnIndex("constituicao"));
            String inteligenciac = cursor.getString(cursor.getColumnIndex("inteligencia"));
            String sabedoriac = cursor.getString(cursor.getColumnIndex("sabedoria"));
            String carismac = cursor.getString(cursor.getColumnIndex("carisma"));
            String pericias = cursor.getString(cursor.getColumnIndex("pericias"));
            String nivel = cursor.getString(cursor.getColumnIndex("nivel"));
            String observacoes = cursor.getString(cursor.getColumnIndex("observacoes"));

            recordc = new objetoCriatura();
            recordc.id = idc;
            recordc.tipocriatura = tipocriatura;
            recordc.nomecriatura = nomecriatura;
            recordc.iniciativa = iniciativa;
            recordc.sentidos = sentidos;
            recordc.classearmadura = classearmadura;
            recordc.pontovida = pontovida;
            recordc.fortitude = fortitude;
            recordc.reflexo = reflexo;
            recordc.vontade = vontade;
            recordc.deslocamento = deslocamento;
            recordc.ataquecorpoacorpo = ataquecorpoacorpo;
            recordc.ataquedistancia = ataquedistancia;
            recordc.forca = forcac;
            recordc.destreza = destrezac;
            recordc.constituicao = constituicaoc;
            recordc.inteligencia = inteligenciac;
            recordc.sabedoria = sabedoriac;
            recordc.carisma = carismac;
            recordc.pericias = pericias;
            recordc.nivel = nivel;
            recordc.observacoes = observacoes;
        }
        cursor.close();
        db.close();
        return recordc;
    }

    /**
     * Loads one character by id, the same way lercriaturaunicaid loads a creature. It reads only
     * the first returned row and returns null when the id is absent. The long-press edit flow
     * relies on this to fill its form.
     */
    public objetoPersonagem lerregistrounico(int personagemid) {
        objetoPersonagem record = null;
        String sql = "SELECT * FROM personagens WHERE id = " + personagemid;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(sql, null);
        if (cursor.moveToFirst()) {
            int id = Integer.parseInt(cursor.getString(cursor.getColumnIndex("id")));
            String nome = cursor.getString(cursor.getColumnIndex("nome"));
            String forca = cursor.getString(cursor.getColumnIndex("forca"));
            String destreza = cursor.getString(cursor.getColumnIndex("destreza"));
            String constituicao = cursor.getString(cursor.getColumnIndex("constituicao"));
            String inteligencia = cursor.getString(cursor.getColumnIndex("inteligencia"));
            String sabedoria = cursor.getString(cursor.getColumnIndex("sabedoria"));
            String carisma = cursor.getString(cursor.getColumnIndex("carisma"));
            String nivel = cursor.getString(cursor.getColumnIndex("nivel"));
            String raca = cursor.getString(cursor.getColumnIndex("raca"));

            record = new objetoPersonagem();
            record.id = id;
            record.nome = nome;
            record.forca = forca;
            record.destreza = destreza;
            record.constituicao = constituicao;
            record.inteligencia = inteligencia;
            record.sabedoria = sabedoria;
            record.carisma = carisma;
            record.nivel = nivel;
            record.raca = raca;
        }
        cursor.close();
        db.close();
        return record;
    }
    /**
     * Finds a race by nomeraca with a bound argument and copies only that one column into the
     * result. It returns null when no race has the name. A null nome is bound as the text "null"
     * through String.valueOf.
     */
    public objetoRaca lerraca(String nome)
{
    objetoRaca record = null;
    String sql = "SELECT * FROM racas WHERE nomeraca = ?";
    SQLiteDatabase db = this.getWritableDatabase();
    Cursor cursor = db.rawQuery(sql, new String[] { String.valueOf(nome) });
    if (cursor.moveToFirst()) {
        String nomeraca = cursor.getString(cursor.getColumnIndex("nomeraca"));

        record = new objetoRaca();
        record.nomeraca = nomeraca ;
    }
    cursor.close();
    db.close();
    return record;
}
    /**
     * Reads the fixed row id 1 of escolhaoponente over a read-only connection, and is the only
     * method here that uses getReadableDatabase. It returns null if that row does not exist.
     * Nothing here creates the row, and atualizarescolha only updates existing rows.
     */
    public objetoEscolha lerescolha() {
        objetoEscolha record = null;
        String sql = "SELECT * FROM escolhaoponente WHERE id = 1";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, null);
        if (cursor.moveToFirst()) {
            int id = Integer.parseInt(cursor.getString(cursor.getColumnIndex("id")));
            String escolha = cursor.getString(cursor.getColumnIndex("escolha"));

            record = new objetoEscolha();
            record.id = id;
            record.escolha = escolha;
        }
        cursor.close();
        db.close();
        return record;
    }

    /**
     * Writes only the escolha column of the row whose id equals record.id. SQLiteDatabase.update
     * returns the number of rows changed, so the result is false when no row has that id, for
     * example when row 1 was never inserted. No row is created in that case.
     */
    public boolean atualizarescolha(objetoEscolha record) {
        boolean updateSuccessful;
        ContentValues values = new ContentValues();
        values.put("escolha", record.escolha);
        String where = "id = ?";
        String[] whereArgs = { Integer.toString(record.id) };
        SQLiteDatabase db = this.getWritableDatabase();
        updateSuccessful = db.update("escolhaoponente", values, where, whereArgs) > 0;
        db.close();
        return updateSuccessful;
    }

    /**
     * Overwrites all nine character columns on the row with record.id. Any field left null in
     * record is written as NULL, so callers must fill every field they want kept. The result is
     * true only when at least one row was changed.
     */
    public boolean atualizar(objetoPersonagem record) {
        boolean updateSuccessful;
        ContentValues values = new ContentValues();
        values.put("nome", record.nome);
        values.put("forca", record.forca);
        values.put("destreza", record.destreza);
        values.put("constituicao", record.constituicao);
        values.put("inteligencia", record.inteligencia);
        values.put("sabedoria", record.sabedoria);
        values.put("carisma", record.carisma);
        values.put("nivel", record.nivel);
        values.put("raca", record.raca);
        String where = "id = ?";
        String[] whereArgs = { Integer.toString(record.id) };
        SQLiteDatabase db = this.getWritableDatabase();
        updateSuccessful = db.update("personagens", values, where, whereArgs) > 0;
        db.close();
        return updateSuccessful;
    }
    /**
     * Removes the character row whose id matches. The id is embedded in the where clause as quoted
     * text, for example id ='5', with no bound arguments. The method returns true only when delete
     * reports at least one removed row.
     */
    public boolean deletar(int id) {
        boolean deleteSuccessful;
        SQLiteDatabase db = this.getWritableDatabase();
        deleteSuccessful = db.delete("personagens", "id ='" + id + "'", null) > 0;
        db.close();
        return deleteSuccessful;
    }
}

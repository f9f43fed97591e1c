/*
 * Plain holder for one creature record: every stat is kept as text, alongside an integer id.
 */
package br.com.velvofen.torog;

public class objetoCriatura {
    String ataquecorpoacorpo, ataquedistancia, classearmadura, carisma, constituicao, destreza, deslocamento, forca, fortitude, inteligencia, iniciativa, nivel, observacoes, nomecriatura, pericias, pontovida, reflexo, sabedoria, sentidos, tipocriatura, vontade;
    int id;
}

/*
 * Holder for one character record: an integer id and nine text fields.
 */
package br.com.velvofen.torog;

public class objetoPersonagem {
    int id;
    String nome, raca, nivel, forca, destreza, constituicao, inteligencia, sabedoria, carisma;
}

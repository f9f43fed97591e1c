/*
 * Holder pairing an integer id with one text choice.
 */
package br.com.velvofen.torog;

public class objetoEscolha {
    int id;
    String escolha;

    objetoEscolha() {}
}

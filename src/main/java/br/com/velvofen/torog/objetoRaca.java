/*
 * Holder pairing an integer id with the text field nomeraca.
 */
package br.com.velvofen.torog;

public class objetoRaca {
    int id;
    String nomeraca;
}

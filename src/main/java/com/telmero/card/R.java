package com.telmero.card;

public final class R {}

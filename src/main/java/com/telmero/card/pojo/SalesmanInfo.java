package com.telmero.card.pojo;

import java.io.Serializable;

/**
 * A salesman attached to a card application (ApplyCreditInfo.ary); no field of it is read.
 */
public class SalesmanInfo implements Serializable {

	private static final long serialVersionUID = 1L;
}

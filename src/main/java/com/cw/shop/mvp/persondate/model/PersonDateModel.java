/*
 * An empty model that implements the person-data contract's empty Model interface.
 */
package com.cw.shop.mvp.persondate.model;

import com.cw.shop.mvp.persondate.contract.PersonDateContract;

public class PersonDateModel implements PersonDateContract.Model {
}

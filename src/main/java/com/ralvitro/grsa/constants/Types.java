/*
 * Names four status categories; the approval status screen requests OTHER.
 */
package com.ralvitro.grsa.constants;

public enum Types {

  PENDING,APPROVED, REJECTED,OTHER;
}

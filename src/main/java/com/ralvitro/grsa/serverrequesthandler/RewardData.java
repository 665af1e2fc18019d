/*
 * Carries one reward entry's image, product code, description, SKU name and points through getters
 * and setters, with every field typed as Object.
 */
package com.ralvitro.grsa.serverrequesthandler;

public class RewardData {

    /**
     * All five fields are Object, so callers must cast or convert what they read back, for example
     * points before any arithmetic; nothing is converted on set.
     */
    private Object image;
    private Object productCode;
    private Object description;
    private Object sKUName;
    private Object points;

    public void setImage(Object image){
        this.image = image;
    }

    public Object getImage(){
        return image;
    }

    public void setProductCode(Object productCode){
        this.productCode = productCode;
    }

    public Object getProductCode(){
        return productCode;
    }

    public void setDescription(Object description){
        this.description = description;
    }

    public Object getDescription(){
        return description;
    }

    public void setSKUName(Object sKUName){
        this.sKUName = sKUName;
    }

    public Object getSKUName(){
        return sKUName;
    }

    public void setPoints(Object points){
        this.points = points;
    }

    public Object getPoints(){
        return points;
    }

    @Override
    public String toString(){
        return
                "RewardData{" +
                        "image = '" + image + '\'' +
                        ",productCode = '" + productCode + '\'' +
                        ",description = '" + description + '\'' +
                        ",sKUName = '" + sKUName + '\'' +
                        ",points = '" + points + '\'' +
                        "}";
    }
}

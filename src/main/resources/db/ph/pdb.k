keep,keep
key,kee
kind,kynd
king,king
kitchen,KICH-uhn
know,noh
